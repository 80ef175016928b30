package com.lanrilor.equalizersoundbooster.soundeffects

import com.ads.control.ads.interstitial.nativead.InterstitialNativeAdActivity

suspend fun InterstitialNativeAdActivity.loadInterstitialAd() {
    // The refresh runs on the IO dispatcher; the caller suspends until it completes.
    CoroutineLauncher.withDispatcher(
        IoDispatchers.dispatcher
    ) {
        interstitialNativeAdController.refresh(
            adUnitId,
            null
        )
    }
}
