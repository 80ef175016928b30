/*
 * Runs one banner load and routes the result: a banner is stored in loadedAd and emitted, and a
 * failure emits the first-variant state only if nothing was loaded before. Emits are launched on
 * the lifecycle scope, so this returns without waiting for them.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.lifecycle.lifecycleScope
import com.lanrilor.equalizersoundbooster.soundeffects.ActivityAdLoader.Companion.logCancel
import com.lanrilor.equalizersoundbooster.soundeffects.ActivityAdLoader.Companion.logE
import kotlinx.coroutines.launch

context(AdLifecycleController)
internal suspend fun BannerLoadSuspend() {
  when (val result = adManager.value.loadAd(context)) {
    is LoadedState -> {
      // Results are acted on only while cancelled is true, the value PreloadRequestSuspend sets
      // before resumeAds; otherwise they are only logged.
      if (cancelled.get()) {
        loadedAd = result

        lifecycleOwner.lifecycleScope.launch {
          BannerAdEmitSuspend(result)
        }

        logE("onBannerAdLoaded")
      } else logCancel("onBannerAdLoaded")
    }
    is AdLoadFailure -> {
      if (cancelled.get()) {
        // Only reset the state when no banner has been shown yet
        if (loadedAd == null) {
          lifecycleOwner.lifecycleScope.launch {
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
