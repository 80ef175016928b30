/*
 * Receives the outcome of one interstitial load request and relays it to an AdLoadListener. A
 * failure is passed on unchanged. A loaded ad is first logged with its ad unit, format and
 * response info, then handed to the listener, and only afterwards given a PaidListener.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadCallback(
    @JvmField val context: Context,
    @JvmField val adUnit: String,
    @JvmField val listener: AdLoadListener
) : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        error.message
        listener.onAdFailedToLoad(error)
        val format = AdFormat4.INTERSTITIAL
        error.message
        if (AdConfigManager.getInstance().isDebug) {
            format.toString()
        }
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        val cacheAd: Any = ad
        val format = AdFormat4.INTERSTITIAL
        // The cast cannot fail because cacheAd is the same InterstitialAd object that arrived as
        // ad.
        val responseInfo = (cacheAd as InterstitialAd).responseInfo
        val placementId = adUnit
        val context = this.context
        AdLoadListener.logLoaded(context, placementId, format, responseInfo)
        listener.onAdLoaded(cacheAd)
        cacheAd.onPaidEventListener = PaidListener(context, cacheAd, 1)
    }
}
