/*
 * Forwarding FlowCollector: each emit suspends until target's emit returns, so back-pressure and
 * exceptions pass through unchanged.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands every collected value on to target. kind names the caller that made it (1 FlowCollectJob,
 * 2 FlowCollectLoop).
 */
class CollectorAdapter(private val target: FlowCollector<Any?>, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        target.emit(value)
    }
}
