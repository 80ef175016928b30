/*
 * Continuation frame for FlowUtils.collectWithBlock. Fields block, ref and flow hold its locals
 * across suspensions. Resuming stores the value in result, flags label and re-enters
 * collectWithBlock with both regular arguments null.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function2;

public final class FunctionCallContinuation extends Continuation3 {
    public Function2 block;
    public int label;
    public Ref ref;
    public Object result;
    public SharedFlow flow;

    public FunctionCallContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call for the suspending function's state machine.
        this.label |= Integer.MIN_VALUE;
        return FlowUtils.collectWithBlock(null, null, this);
    }
}
