package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A native ad slot whose load has ended with an ad: result holds it, ready to be shown.
 */
class FailureState(val result: LoadedNativeAd) : BaseState()
