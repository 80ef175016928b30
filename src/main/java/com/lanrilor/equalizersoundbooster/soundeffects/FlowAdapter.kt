/*
 * Presents either an upstream flow or a suspending emit block as one Flow, and the constructor
 * used fixes the kind code that collect branches on.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
class FlowAdapter private constructor(
    private val kind: Int,
    private val source: Any,
) : Flow<Any?> {
    companion object {
        const val MAP = 0
        const val COLLECT = 1
    }

    constructor(flow: Flow<Any?>) : this(MAP, flow)
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(COLLECT, block)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // Each upstream value is relayed after a cancellation check.
            MAP -> (source as Flow<Any?>).collect(MappingCollector(collector, MappingCollector.MAP_PROTO_LANG))
            else -> {
                // A new flow is built from the block on every collect, so the block runs again for
                // each collector.
                flow(source as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
            }
        }
    }
}
