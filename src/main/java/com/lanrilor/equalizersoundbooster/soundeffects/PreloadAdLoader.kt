/*
 * Starts loading the full-screen onboarding native ad for the first preload key the manager knows,
 * then asks the host fragment's helper to load its own ad.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.lanrilor.equalizersoundbooster.soundeffects.AdConfigHolder as AppContainer

class PreloadAdLoader(private val host: OnboardingNativeAdFragment2) {

    suspend fun load() {
        val preloadManager = AppContainer.preloadSource.preloadManager
        // The keys are checked in this order and the first present one wins; when none is present,
        // no preload load is started.
        val preloadKey = when {
            preloadManager.hasPreloadKey("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR") -> "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR"
            preloadManager.hasPreloadKey("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1") -> "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1"
            preloadManager.hasPreloadKey("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2") -> "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2"
            preloadManager.hasPreloadKey("PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE") -> "PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE"
            else -> ""
        }
        if (preloadKey.isNotEmpty()) {
            AppContainer.preloadSource.preloadManager.loadNativeAd(host.requireActivity(), VslTemplate4Object.getNativeConfig(preloadKey))
        }

        val helper = host.nativeAdHelper
        helper?.loadAd(AdCallbacks.DEFAULT)
    }
}
