/*
 * Continuation frame for emitting into a MutableStateFlow. It keeps the flow and the pending value
 * across a suspension. Resuming stores the result, sets the resumed flag in label and re-enters
 * emit with null and this frame.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;

public final class SharedFlowEmitContinuation extends Continuation3 {
    public final MutableStateFlow sourceFlow;
    public int label;
    public MutableStateFlow flow;
    public Object result;
    public Object value;

    public SharedFlowEmitContinuation(MutableStateFlow stateFlow, Continuation completion) {
        super(completion);
        this.sourceFlow = stateFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call for the suspending function's state machine.
        this.label |= Integer.MIN_VALUE;
        return sourceFlow.emit(null, this);
    }
}
