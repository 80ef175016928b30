package com.lanrilor.equalizersoundbooster.soundeffects

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date
import java.util.Objects
import kotlin.jvm.internal.Intrinsics

class AppOpenTimedCallback(val owner: AppOpenManager2, val isPreload: Boolean) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        val owner = owner
        // The loading flag is cleared first so it is already false when the failing check below
        // throws.
        owner.isLoadingAd = false
        loadAdError.message
        val adType = AdFormat4.APP_OPEN
        loadAdError.message
        // No ad unit is available here, so this check always fails.
        Intrinsics.checkNotNullParameter(null, "adUnit")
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
        // Cleared before the slot is chosen so the flag is already false when the throw below
        // happens.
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
        // Logged after the slot and time are stored, so a failure here leaves the ad in place.
        AdLoadListener.logLoaded(null, appOpenAd.adUnitId, AdFormat4.APP_OPEN, appOpenAd.responseInfo)
        throw NullPointerException()
    }
}
