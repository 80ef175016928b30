package com.lanrilor.equalizersoundbooster.soundeffects

/** Told when an ad requested for the ad cache has loaded, so the cache can keep it. */
interface AdCacheLoadListener {
    fun onAdLoaded()
}
