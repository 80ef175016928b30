package com.lanrilor.equalizersoundbooster.soundeffects

context(AdLifecycleController)
internal suspend fun StateEmitSuspend() {
  // Emits FIRST_VARIANT, used when a load fails before any banner was shown.
  stateFlow.emit(RectangleFormat.FIRST_VARIANT)
}
