package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

/**
 * Frame for FlowUtils.collectIntoRef. It keeps ref and the resumed result between suspension
 * points.
 */
public final class SuspendRefContinuation extends Continuation3 {
    public Ref ref;
    public Object result;
    public int label;

    public SuspendRefContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call for the suspending function's state machine.
        this.label |= Integer.MIN_VALUE;
        return FlowUtils.collectIntoRef(null, null, this);
    }
}
