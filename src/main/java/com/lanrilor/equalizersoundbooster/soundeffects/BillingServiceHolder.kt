package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Holds what the billing connection handed over, for the callback that reads it.
 */
class BillingServiceHolder(@JvmField val service: Any?)
