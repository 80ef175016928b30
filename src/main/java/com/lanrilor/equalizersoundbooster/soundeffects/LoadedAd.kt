package com.lanrilor.equalizersoundbooster.soundeffects

/** An ad loaded for the ad cache. */
class LoadedAd(@JvmField val ad: Any)
