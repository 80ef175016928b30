/*
 * Continuation frame for emitting into a MutableSharedFlow. Fields value and flow are the locals
 * kept across a suspension. invokeSuspend stores the resume value, flags label as resumed, then
 * calls emit on sourceFlow with null and this frame.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.coroutines.Continuation;

public final class ValueEmitContinuation extends Continuation3 {
    public final MutableSharedFlow sourceFlow;

    public Object value;
    public MutableSharedFlow flow;
    public int label;

    public Object result;

    public ValueEmitContinuation(MutableSharedFlow source, Continuation completion) {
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
