package com.unity3d.ads.adplayer

import kotlinx.coroutines.flow.FlowCollector

class AndroidWebViewContainerSpecialFilter1Collector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    // Passes on only the values that are true
    override suspend fun emit(value: T) {
        // T must be Boolean; any other value makes this cast throw.
        if (value as Boolean) downstream.emit(value)
    }
}
