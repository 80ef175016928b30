/*
 * Carries four slot fields and label for SuspendFunction.execute; when resumed, invokeSuspend
 * stores the result, sets the sign bit of label, and calls execute again with null and this
 * continuation.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class SuspendingContinuation extends Continuation3 {
    public SuspendFunction L$0;
    public Object L$1;
    public SuspendState L$2;
    public Object L$3;
    public int label;
    public Object result;
    public final SuspendFunction this$0;

    public SuspendingContinuation(SuspendFunction suspendFunction, Continuation3 continuation3) {
        super(continuation3);
        this.this$0 = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
