package com.lanrilor.equalizersoundbooster.soundeffects

class FloatSyncLambda(
    private val flow: FloatStateFlow,
    private val slider: SliderController
) {
    /**
     * Suspends while collecting; each emitted value goes to slider.
     */
    suspend fun run() {
        flow.collect(SliderCollector(slider, 3))
    }
}
