/*
 * Receives the result of an app-open ad load for an AppOpenManager2 and, on success, stores the ad
 * as that owner's resume ad. A failure only reads the error and the ad type and leaves the owner's
 * fields untouched.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date
import java.util.Objects

class AppOpenRefreshCallback(val owner: AppOpenManager2, val isPreload: Boolean) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        loadAdError.message
        val adType = AdFormat4.APP_OPEN
        loadAdError.message
        if (AdConfigManager.getInstance().isDebug) {
            Objects.toString(adType)
        }
    }

    override fun onAdLoaded(appOpenAd: AppOpenAd) {
        val owner = owner
        appOpenAd.adUnitId
        if (isPreload) {
            appOpenAd.adUnitId
            // A preload falls through to the resumeAd assignment below.
        }
        // The ad is stored and its load time stamped.
        owner.resumeAd = appOpenAd
        appOpenAd.setOnPaidEventListener(PaidListener(this, appOpenAd, 4))
        // The time is in milliseconds since the epoch and is taken after the paid listener is
        // attached.
        owner.resumeAdLoadTime = Date().time
        appOpenAd.adUnitId
    }
}
