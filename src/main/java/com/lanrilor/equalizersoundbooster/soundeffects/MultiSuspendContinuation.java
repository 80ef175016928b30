package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.coroutines.Continuation;

/**
 * Frame for ListUtil.runSuspending. pending holds an object across suspension and result holds the
 * resumed value.
 */
public final class MultiSuspendContinuation extends Continuation3 {
    public Object pending;
    public Object result;
    public int label;

    public MultiSuspendContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call for the suspending function's state machine.
        this.label |= Integer.MIN_VALUE;
        return ListUtil.runSuspending(null, null, null, this);
    }
}
