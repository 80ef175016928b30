package com.lanrilor.equalizersoundbooster.soundeffects

import kotlin.coroutines.coroutineContext

class FlowAdapter private constructor(
    private val kind: Int,
    private val source: Any,
) : oO0oOOoo<Any?>, FlowHolder {
    companion object {
        const val MAP = 0
        const val COLLECT = 1
    }

    /**
     * MAP wraps the flow so every value it emits passes the context check.
     */
    constructor(flow: SourceFlow) : this(MAP, flow)
    constructor(block: suspend oooo0Ooo<Any?>.() -> Unit) : this(COLLECT, block)

    override suspend fun collect(collector: oooo0Ooo<Any?>) {
        when (kind) {
            MAP -> (source as SourceFlow).collect(MappingCollector(collector, MappingCollector.MAP_PROTO_LANG))
            else -> {
                // Values emitted by the block go through a collector bound to the collecting
                // coroutine's context.
                val contextCollector = ContextCollector(collector, coroutineContext)
                try {
                    (source as suspend oooo0Ooo<Any?>.() -> Unit).invoke(contextCollector)
                } finally {
                    // Runs even when the block throws or is cancelled, so the intercepted state is
                    // always released.
                    contextCollector.releaseIntercepted()
                }
            }
        }
    }
}
