package com.lanrilor.equalizersoundbooster.soundeffects

context(AdLifecycleController)
internal suspend fun StateEmitSuspend() {
  // Emits INITIALIZING, used when a load fails before any banner was shown.
  lifecycleState.emit(INITIALIZING)
}
