package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Replaces the preloader's ad state with a loaded state wrapping owner.
 */
suspend fun NativeAdPreloader.actionSuspendLambda(owner: LoadedNativeAd) {
    adState.updateState(null, LoadedAdState(owner))
}
