package com.lanrilor.equalizersoundbooster.soundeffects

context(AdLifecycleController)
internal suspend fun PreloadRequestSuspend(adRequest: AdUnitId) {
  // Only one load runs at a time; a request made while loading is dropped, not queued.
  if (bannerLoader.value.loading.get().not()) {
    when (adRequest) {
      is BannerAd -> {
        // Only sets the flag when it is still false; a request that is already set stays set.
        requested.compareAndSet(false, true)
        // Looks up the preloaded entry; the result is not used
        config.preloadMap[preloadKey]
        startLoad()
      }
      is HighFloorBannerAd -> {
        requested.compareAndSet(false, true)
        startLoad()
      }
    }
  } else {
    logE("Previous not finish, cancel new request")
  }
}
