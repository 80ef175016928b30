package com.lanrilor.equalizersoundbooster.soundeffects

import kotlinx.coroutines.launch

context(AdLifecycleController)
internal suspend fun BannerLoadSuspend() {
  when (val result = createBannerAds()) {
    is BannerResult.Success -> {
      // A result arriving after the request flag was cleared is logged as cancelled and dropped.
      if (requested.get()) {
        bannerAd = result

        // The emit runs on the activity scope so this function returns without waiting for
        // collectors.
        ActivityScopes.scopeOf(context).launch {
          BannerAdEmitSuspend(result)
        }

        logE("onBannerAdLoaded")
      } else logCancel("onBannerAdLoaded")
    }
    is BannerResult.Failure -> {
      if (requested.get()) {
        // Only reset the state when no banner has been shown yet
        if (bannerAd == null) {
          ActivityScopes.scopeOf(context).launch {
            StateEmitSuspend()
          }
        }
        logE("onAdFailedToLoad")
      } else logCancel("onAdFailedToLoad")
    }
    else -> Unit
  }
  logE("createBannerAds")
}
