/*
 * Continuation frame for the suspending ResultHolder.awaitResult call. When resumed, it stores the
 * resumed value in result and sets the sign bit of label. It then re-enters awaitResult, passing
 * itself.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class DataContinuation extends Continuation3 {
    public Object result;
    public final ResultHolder holder;
    public int label;
    public ResultHolder pendingOwner;

    public DataContinuation(ResultHolder resultHolder, Continuation3 continuation) {
        super(continuation);
        this.holder = resultHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.holder.awaitResult(this);
    }
}
