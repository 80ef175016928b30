/*
 * Refreshes the activity's interstitial native ad controller for its ad unit on the IO dispatcher,
 * suspending the caller until that call returns.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.ads.control.ads.interstitial.nativead.InterstitialNativeAdActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun InterstitialNativeAdActivity.loadInterstitialAd() {
    withContext(
        Dispatchers.IO
    ) {
        interstitialNativeAdController.refresh(
            adUnitId,
            null
        )
    }
}
