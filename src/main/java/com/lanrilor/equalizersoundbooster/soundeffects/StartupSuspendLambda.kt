package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Emits SuccessState.STARTED (a load under way) into the helper's state flow, suspending until emit returns.
 */
suspend fun startupSuspendLambda(nativeAdHelper: NativeAdHelper) {
    nativeAdHelper.stateFlow.emit(SuccessState.STARTED)
}
