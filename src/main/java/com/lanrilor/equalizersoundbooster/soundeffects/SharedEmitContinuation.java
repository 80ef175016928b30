/*
 * Continuation frame for emitting into a MutableSharedFlow. Fields flow and value survive a
 * suspension, and label tracks the step. invokeSuspend records the resume value, flags label, and
 * calls emit on sourceFlow with a null value plus this frame.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.coroutines.Continuation;

public final  class SharedEmitContinuation extends Continuation3 {
    public final MutableSharedFlow sourceFlow;

    public int label;
    public MutableSharedFlow flow;
    public Object value;
    public Object result;

    public SharedEmitContinuation(MutableSharedFlow source, Continuation completion) {
        super(completion);
        this.sourceFlow = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call for the suspending function's state machine.
        this.label |= Integer.MIN_VALUE;
        return sourceFlow.emit(null, this);
    }
}
