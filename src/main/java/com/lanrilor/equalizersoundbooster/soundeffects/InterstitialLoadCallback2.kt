/*
 * Turns an interstitial load result into a resumption of the banner's key. On success the ad is
 * stored on the request, the request is cached in AdActionHelper, and the key resumes with it. On
 * failure the key resumes with null.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd

class InterstitialLoadCallback2(
    private val request: AdRequestCounter,
    private val banner: AdLoadCallback
): AdLoadListener() {
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        request.interstitial = interstitialAd
        AdActionHelper.cachedAd = request
        banner.key.resumeSafely(request)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        banner.key.resumeSafely(null)
    }

    /**
     * Failures to show are ignored here.
     */
    override fun onAdFailedToShow(
        adError: AdError
    ){}
}
