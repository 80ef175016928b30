/*
 * Continuation state for a suspending collect call on a FlowOwner.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class ResultContinuation2 extends Continuation3 {
    public Object result;
    public final FlowOwner receiver;
    public int label;

    public Dh caller;
    public boolean started;

    public ResultContinuation2(FlowOwner flowOwner, Continuation3 continuation3) {
        super(continuation3);
        this.receiver = flowOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters collect with a null first argument and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.receiver.collect(null, this);
    }
}
