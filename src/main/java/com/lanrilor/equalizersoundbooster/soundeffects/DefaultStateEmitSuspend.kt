package com.lanrilor.equalizersoundbooster.soundeffects

context(AdLifecycleController)
internal suspend fun DefaultStateEmitSuspend() {
  // Emits InterstitialFormat to clear whatever state was emitted before: the slot hides.
  stateFlow.emit(InterstitialFormat.INSTANCE)
}
