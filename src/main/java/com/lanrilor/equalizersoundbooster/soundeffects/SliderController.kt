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

    /** The scale's state; the window seeds it with the system animator duration scale. */
    val slider: androidx.compose.runtime.MutableFloatState get() = scaleState

    /** Sets the scale, as each new system animator duration scale arrives. */
    fun updateUI(scale: Float) {
        scaleState.floatValue = scale
    }
}
