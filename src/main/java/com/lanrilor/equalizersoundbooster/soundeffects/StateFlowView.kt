/*
 * Gives callers a collect-only handle on a state flow, with the flow itself hidden behind one
 * suspending call.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * Collects a state flow: the collector gets the current value and then every change. A state flow
 * never completes, so collectState returns only by throwing, e.g. when its coroutine is cancelled.
 */
class StateFlowView<T>(private val flow: StateFlow<T>) {
    /**
     * The Nothing return type lets callers treat any code after this call as unreachable.
     */
    suspend fun collectState(collector: FlowCollector<T>): Nothing = flow.collect(collector)
}
