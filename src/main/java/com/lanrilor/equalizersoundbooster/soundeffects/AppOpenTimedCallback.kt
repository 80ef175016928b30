package com.lanrilor.equalizersoundbooster.soundeffects

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date
import java.util.Objects

class AppOpenTimedCallback(val owner: AppOpenManager2, val isPreload: Boolean) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        val owner = owner
        // The loading flag is cleared first.
        owner.isLoadingAd = false
        loadAdError.message
        val adType = AdFormat4.APP_OPEN
        loadAdError.message
        if (AdConfigManager.getInstance().isDebug) {
            Objects.toString(adType)
        }
    }

    /**
     * Preloads fill the default slot and other loads the pending slot; each slot carries its own
     * load time.
     */
    override fun onAdLoaded(appOpenAd: AppOpenAd) {
        val owner = owner
        // Cleared before the slot is chosen so the flag is already false once the ad is stored.
        owner.isLoadingAd = false
        appOpenAd.adUnitId
        if (isPreload) {
            owner.defaultAd = appOpenAd
            appOpenAd.setOnPaidEventListener(PaidListener(this, appOpenAd, 1))
            owner.defaultAdLoadTime = Date().time
        } else {
            owner.pendingAd = appOpenAd
            appOpenAd.setOnPaidEventListener(PaidListener(this, appOpenAd, 0))
            owner.pendingAdLoadTime = Date().time
        }
        // Logged after the slot and time are stored, so the ad is already in place.
        AdLoadListener.logLoaded(null, appOpenAd.adUnitId, AdFormat4.APP_OPEN, appOpenAd.responseInfo)
    }
}
