package com.lanrilor.equalizersoundbooster.soundeffects

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date
import java.util.Objects
import kotlin.jvm.internal.Intrinsics

/**
 * Load callback that stores a loaded app-open ad as the owner's resume ad.
 */
class AppOpenRefreshCallback(val owner: AppOpenManager2, val isPreload: Boolean) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        loadAdError.message
        val adType = AdFormat4.APP_OPEN
        loadAdError.message
        // No ad unit is available here, so this check always fails.
        Intrinsics.checkNotNullParameter(null, "adUnit")
        if (AdConfigManager.getInstance().isDebug) {
            Objects.toString(adType)
        }
    }

    override fun onAdLoaded(appOpenAd: AppOpenAd) {
        val owner = owner
        appOpenAd.adUnitId
        if (isPreload) {
            appOpenAd.adUnitId
            // A preload never reaches the resumeAd assignment, because this branch throws first.
            throw NullPointerException()
        }
        // The ad is stored and its load time stamped before the throw below, so both fields are
        // already set when it propagates.
        owner.resumeAd = appOpenAd
        appOpenAd.setOnPaidEventListener(PaidListener(this, appOpenAd, 4))
        owner.resumeAdLoadTime = Date().time
        appOpenAd.adUnitId
        throw NullPointerException()
    }
}
