package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Emits SuccessState into the helper's lifecycle flow, suspending until emit returns.
 */
suspend fun startupSuspendLambda(nativeAdHelper: NativeAdHelper) {
    nativeAdHelper.lifecycleStateFlow.emit(SuccessState)
}
