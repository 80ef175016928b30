/*
 * Copies every value of the float state flow into the slider's scale state until the collecting
 * coroutine is cancelled.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

class FloatSyncLambda(
    private val flow: kotlinx.coroutines.flow.StateFlow<Float>,
    private val slider: SliderController
) {
    suspend fun run() {
        flow.collect { slider.scaleState.floatValue = it }
    }
}
