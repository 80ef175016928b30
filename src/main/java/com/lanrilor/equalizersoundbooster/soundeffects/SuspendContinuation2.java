/*
 * Continuation state for DelegateFlow's suspending collect, holding the resume result, the label
 * and the saved flow fields.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class SuspendContinuation2 extends Continuation3 {
    public final DelegateFlow owner;
    public Object result;
    public int label;

    public FlowCollector2 flow;
    public DelegateFlow delegate;

    public SuspendContinuation2(DelegateFlow delegateFlow, Continuation3 continuation3) {
        super(continuation3);
        this.owner = delegateFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then calls collect again with this object as its only
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(this);
    }
}
