package com.lanrilor.equalizersoundbooster.soundeffects

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.Flow as oO0oOOoo
import kotlinx.coroutines.flow.FlowCollector as oooo0Ooo

class FlowAdapter private constructor(
    private val kind: Int,
    private val source: Any,
) : oO0oOOoo<Any?> {
    companion object {
        const val MAP = 0
        const val COLLECT = 1
    }

    /**
     * MAP wraps the flow so every value it emits passes the context check.
     */
    constructor(flow: oO0oOOoo<Any?>) : this(MAP, flow)
    constructor(block: suspend oooo0Ooo<Any?>.() -> Unit) : this(COLLECT, block)

    override suspend fun collect(collector: oooo0Ooo<Any?>) {
        when (kind) {
            MAP -> (source as oO0oOOoo<Any?>).collect(MappingCollector(collector, MappingCollector.MAP_PROTO_LANG))
            else -> {
                // Values emitted by the block go through a collector bound to the collecting
                // coroutine's context.
                flow(source as suspend oooo0Ooo<Any?>.() -> Unit).collect(collector)
            }
        }
    }
}
