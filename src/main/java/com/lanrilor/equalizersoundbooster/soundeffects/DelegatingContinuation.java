/*
 * Continuation that re-enters DelegatingExecutor.execute: invokeSuspend stores the incoming
 * result, sets the sign bit of label, then calls execute(null, this) and returns whatever it
 * returns.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class DelegatingContinuation extends Continuation3 {
    public Object savedState;
    public int label;
    public final DelegatingExecutor owner;
    public Object result;

    public DelegatingContinuation(DelegatingExecutor appConstants, Continuation3 continuation) {
        super(continuation);
        this.owner = appConstants;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
