package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.View

import com.applovin.mediation.ads.MaxAdView

internal fun dispatchLifecycleEvent(event: LifecycleEvent, adController: AdLifecycleController) {
    // When ads are not allowed, both ad views are hidden as soon as the screen is created.
    if (event == LifecycleEvent.ON_CREATE && !adController.canShowAds()) {
        adController.primaryView?.visibility = View.GONE
        adController.secondaryView?.visibility = View.GONE
    }
    // A reload that was put off is carried out on resume, but only if no load is already running.
    if (event == LifecycleEvent.ON_RESUME && !adController.isAdLoading() && adController.reloadPending.get()) {
        adController.reloadAd()
    }
    if (event == LifecycleEvent.ON_PAUSE) {
        // Any error while stopping the refresh is ignored, so pausing never fails.
        runCatching {
            val bannerView = adController.adHolder?.bannerAd?.bannerView
            if (bannerView is MaxAdView && adController.autoReload.canAutoReload()) {
                bannerView.stopAutoRefresh()
            }
        }
    }
}
