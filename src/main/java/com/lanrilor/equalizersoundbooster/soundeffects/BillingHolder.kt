package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Holds the purchase state that a product-details answer is written to.
 */
class BillingHolder(@JvmField val target: Any?)
