/*
 * Pairs a cache and a key with one result slot; loadedAd stays null until a load fills it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A load for the ad cache: when it finishes, loadedAd is set and its AdCacheLoadListener keeps it in
 * adCache under adKey.
 */
class AdLoadRequest(@JvmField val adCache: AdCache, @JvmField val adKey: AdKey) {
    @JvmField
    var loadedAd: LoadedAd? = null
}
