/*
 * Continuation frame for emit on a MutableStateFlow that holds no locals besides label and result.
 * On resumption it records the value, marks label and calls emit with a null value and this frame.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;

public final class StateFlowEmitContinuation extends Continuation3 {
    public final MutableStateFlow sourceFlow;
    public int label;
    public Object result;

    public StateFlowEmitContinuation(MutableStateFlow stateFlow, Continuation completion) {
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
