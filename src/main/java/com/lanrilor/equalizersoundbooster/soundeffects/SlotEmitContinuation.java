/*
 * Continuation frame for a suspending emit on a FlowCollector, keeping a collector in flow between
 * suspensions. invokeSuspend saves the resume value, flags label, and calls emit again with null
 * and this frame.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class SlotEmitContinuation extends Continuation3 {
    public final FlowCollector sourceFlow;
    public FlowCollector flow;
    public int label;
    public Object result;

    public SlotEmitContinuation(FlowCollector flowEmitter, Continuation completion) {
        super(completion);
        this.sourceFlow = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call for the suspending function's state machine.
        this.label |= Integer.MIN_VALUE;
        return sourceFlow.emit(null, this);
    }
}
