package com.lanrilor.equalizersoundbooster.soundeffects

import kotlin.jvm.functions.Function2

class ForwardingFlowSource(val delegate: FlowDataSource) : FlowDataSource {
    override val data: FlowHolder get() = delegate.data

    /**
     * Each element is handed on wrapped in a ForwardingBlockRunner around the given collector, and
     * the result of the delegate's collect is returned unchanged.
     */
    override suspend fun collect(collector: Function2<Any?, Topics?, Unit>): Any? =
        delegate.collect(ForwardingBlockRunner(collector, null))
}
