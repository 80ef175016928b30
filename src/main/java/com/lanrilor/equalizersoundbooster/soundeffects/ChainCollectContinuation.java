/*
 * Continuation frame for a suspending collect on sourceFlow. Fields value, label and result carry
 * state between suspensions, and invokeSuspend passes this frame back into collect so the call can
 * read its saved label and fields.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

public final class ChainCollectContinuation extends Continuation3 {
    public final Flow sourceFlow;

    public Object value;
    public int label;
    public Object result;

    public ChainCollectContinuation(Flow mergeFlow, Continuation completion) {
        super(completion);
        this.sourceFlow = mergeFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call for the suspending function's state machine.
        this.label |= Integer.MIN_VALUE;
        return sourceFlow.collect(null, this);
    }
}
