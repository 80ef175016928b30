/*
 * Forwards the ad network's callbacks for one native load to the cache key's load callback and
 * listeners. cacheKey is the only state, and the Events object shares it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.google.android.gms.ads.LoadAdError

/**
 * One native ad load as the ad network's callbacks see it: the loaded ad is posted to events and
 * ends the load, a failure ends it too, and clicks and impressions go to the load's listeners.
 */
class AdLoadSession(
    private val cacheKey: AdCacheKey,
    @JvmField val tag: Int,
    @JvmField val label: String
) {
    /** Where the loaded ad is posted. */
    class Events(private val cacheKey: AdCacheKey) {
        fun post(result: NativeAdResult) {
            cacheKey.loadCallback.onLoaded(result)
        }
    }

    @JvmField
    val events = Events(cacheKey)

    fun onAdClicked() {
        cacheKey.listeners.dispatch { it.onAdClicked() }
    }

    fun onAdImpression() {
        // Impressions reach the listeners only when the key's includeImpacts is set; clicks always
        // reach them.
        if (cacheKey.includeImpacts) {
            cacheKey.listeners.dispatch { it.onAdImpression() }
        }
    }

    fun onAdFailedToLoad(error: LoadAdError) {
        // The load callback learns of the failure before the listeners are told.
        cacheKey.loadCallback.onFailed(error)
        cacheKey.listeners.dispatch { it.onAdFailedToLoad(error) }
    }
}
