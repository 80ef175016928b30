/*
 * Resumes a suspended FlowCollector.emit call. It stores the resumed result, sets the sign bit of
 * label, and calls emit again with a null value and itself as the continuation.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class EmitContinuation2 extends Continuation3 {
    public Object result;
    public int label;
    public final FlowCollector flow;

    public EmitContinuation2(FlowCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
