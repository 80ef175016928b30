package com.lanrilor.equalizersoundbooster.soundeffects

/** The key an ad is kept under in the ad cache. */
class AdKey(@JvmField val id: String)
