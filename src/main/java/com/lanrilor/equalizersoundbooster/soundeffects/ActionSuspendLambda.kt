/*
 * Publishes a FailureState wrapping the given ad to the helper's stateFlow.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

suspend fun NativeAdHelper.actionSuspendLambda(owner: LoadedNativeAd) {
    stateFlow.value = FailureState(owner)
}
