/*
 * Maps a screen's lifecycle events to banner ad actions on one AdLifecycleController. On create it
 * hides the ad container and shimmer when ads aren't allowed; on resume it requests ads unless the
 * state is a rewarded format or already resumed. On pause it stops banner auto-refresh.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.View
import androidx.lifecycle.Lifecycle.Event as LifecycleEvent

import com.applovin.mediation.ads.MaxAdView

internal fun dispatchLifecycleEvent(event: LifecycleEvent, adController: AdLifecycleController) {
    if (event == LifecycleEvent.ON_CREATE && !adController.isAdsAllowed()) {
        adController.adContainer?.visibility = View.GONE
        adController.shimmerView?.visibility = View.GONE
    }
    if (event == LifecycleEvent.ON_RESUME && adController.stateFlow.value !is RewardedFormat && !adController.resumed.get()) {
        adController.requestAds(HighFloorBannerAd.RESUME)
    }
    if (event == LifecycleEvent.ON_PAUSE) {
        runCatching {
            val bannerView = adController.loadedAd?.bannerAd?.view
            if (bannerView is MaxAdView && adController.canLoad()) {
                bannerView.stopAutoRefresh()
            }
        }
    }
}
