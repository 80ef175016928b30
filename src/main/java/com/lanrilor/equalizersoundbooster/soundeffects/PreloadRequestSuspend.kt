/*
 * Starts a request only when the ad manager is not loading: both request kinds set cancelled to
 * true and call resumeAds, and a request made during a load is logged and dropped.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.lanrilor.equalizersoundbooster.soundeffects.ActivityAdLoader.Companion.logE

context(AdLifecycleController)
internal suspend fun PreloadRequestSuspend(adRequest: BannerLoadRequest) {
  if (adManager.value.loading.get().not()) {
    when (adRequest) {
      is BannerAd -> {
        cancelled.compareAndSet(false, true)
        resumeAds()
      }
      is HighFloorBannerAd -> {
        cancelled.compareAndSet(false, true)
        resumeAds()
      }
    }
  } else {
    logE("Previous not finish, cancel new request")
  }
}
