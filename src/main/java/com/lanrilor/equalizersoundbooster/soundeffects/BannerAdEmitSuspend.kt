package com.lanrilor.equalizersoundbooster.soundeffects

context(AdLifecycleController)
internal suspend fun BannerAdEmitSuspend(bannerAd: BannerResult.Success?) {
  // A null argument emits nothing.
  bannerAd?.let { lifecycleState.emit(BannerFormat(it)) }
}
