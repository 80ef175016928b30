package com.lanrilor.equalizersoundbooster.soundeffects

context(AdLifecycleController)
internal suspend fun DefaultStateEmitSuspend() {
  // Emits EmptyState to clear whatever state was emitted before.
  lifecycleState.emit(EmptyState)
}
