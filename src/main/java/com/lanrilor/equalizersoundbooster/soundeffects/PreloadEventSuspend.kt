package com.lanrilor.equalizersoundbooster.soundeffects

context(AdLifecycleController)
/**
 * ON_START begins preloading the banner ad unit and ON_STOP cancels it, so preloading only runs
 * between start and stop.
 */
internal suspend fun PreloadEventSuspend(event: LifecycleEvent) {
  when (event) {
    LifecycleEvent.ON_START -> {
      // Looks up the preloaded entry; the result is not used
      config.preloadMap[preloadKey]
      bannerLoader.value.lazyAdUnit.value.preload(adRequest)
    }
    LifecycleEvent.ON_STOP -> {
      config.preloadMap[preloadKey]
      bannerLoader.value.lazyAdUnit.value.cancelPreload(adRequest)
    }
    else -> Unit
  }
}
