/*
 * Holds a preloaded native ad with its load time and lock; toString shows unit ID and time.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Preload loaded
 */
data class LoadedNativeAd(
    val timeLoaded: Long,
    val nativeAd: NativeAdResult,
    val callback: SyncLock
) : AdResult {
    override fun toString(): String {
        return "Loaded(adUnitId:${nativeAd.adUnitId}, timeLoaded:${timeLoaded}ms)"
    }
}
