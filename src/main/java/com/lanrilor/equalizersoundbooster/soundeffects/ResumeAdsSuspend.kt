/*
 * Counts each ON_RESUME and, from the second one once started is set, requests a high-floor RESUME
 * banner if loading is allowed, cancelled is false and the state is not RewardedFormat.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.lifecycle.Lifecycle.Event as LifecycleEvent
import com.lanrilor.equalizersoundbooster.soundeffects.ActivityAdLoader.Companion.logCancel
import com.lanrilor.equalizersoundbooster.soundeffects.ActivityAdLoader.Companion.logE

context(AdLifecycleController)
internal suspend fun ResumeAdsSuspend(event: LifecycleEvent) {
  if (event == LifecycleEvent.ON_RESUME) {
    resumeCount.incrementAndGet()

    logE("Resume repeat ${resumeCount.get()} times")

    if (cancelled.get()) logCancel("Request when resume")
  }

  val isFullscreenAd = stateFlow.value is RewardedFormat
  // Reload only on a repeated resume after the first start
  val isRepeatedResume = event == LifecycleEvent.ON_RESUME
    && resumeCount.get() > 1
    && started.get()
  val canReload = isReadyToLoad() && canLoad()
  if (
    isRepeatedResume
    && canReload
    && !cancelled.get() && !isFullscreenAd
  ) {
    logE("requestAds on resume")
    requestAds(HighFloorBannerAd.RESUME)
  }

  // Set after the reload check, so that check on this same call still sees the earlier value.
  if (!started.get()) started.set(true)
}
