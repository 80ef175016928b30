package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * An element in the [CoroutineContext] that keeps track of a float.
 */
class SliderController : FloatContextElement {
    /**
     * The scale starts at 1f, and scale reads go through this snapshot state.
     */
    val scaleState = FloatSnapshotState(1f)

    override val scale: Float
        get() = scaleState.value
}
