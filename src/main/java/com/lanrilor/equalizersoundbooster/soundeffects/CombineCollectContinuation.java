/*
 * Continuation frame for a suspending collect on sourceFlow that keeps a SharedFlow in flow across
 * suspension points. invokeSuspend saves the resume value, marks label as resumed and calls
 * collect again with a null collector and this frame.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlinx.coroutines.flow.SharedFlow;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

public final  class CombineCollectContinuation extends Continuation3 {
    public final Flow sourceFlow;
    public SharedFlow flow;
    public int label;
    public Object result;

    public CombineCollectContinuation(Flow collectCommand, Continuation completion) {
        super(completion);
        this.sourceFlow = collectCommand;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call for the suspending function's state machine.
        this.label |= Integer.MIN_VALUE;
        return sourceFlow.collect(null, this);
    }
}
