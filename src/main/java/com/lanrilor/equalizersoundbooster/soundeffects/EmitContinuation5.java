/*
 * Continuation frame for a suspending emit on a MutableSharedFlow. On resumption invokeSuspend
 * saves the incoming value in result and flags label. It then calls emit again with a null value
 * and this frame, whose flow field holds saved state.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.coroutines.Continuation;

public final class EmitContinuation5 extends Continuation3 {
    public final MutableSharedFlow sourceFlow;
    public MutableSharedFlow flow;
    public int label;
    public Object result;

    public EmitContinuation5(MutableSharedFlow sharedFlow, Continuation completion) {
        super(completion);
        this.sourceFlow = sharedFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call for the suspending function's state machine.
        this.label |= Integer.MIN_VALUE;
        return sourceFlow.emit(null, this);
    }
}
