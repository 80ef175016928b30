package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * An element in the [CoroutineContext] that keeps track of a float.
 */
class SliderController : FloatContextElement {
    /**
     * The scale starts at 1f, and scale reads go through this snapshot state.
     */
    val scaleState = androidx.compose.runtime.mutableFloatStateOf(1f)

    override fun getScale(): Float = scaleState.value
}
