/*
 * Wraps a loaded banner in BannerFormat and emits it; null does nothing.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

context(AdLifecycleController)
internal suspend fun BannerAdEmitSuspend(bannerAd: LoadedState?) {
  bannerAd?.let { stateFlow.emit(BannerFormat(it)) }
}
