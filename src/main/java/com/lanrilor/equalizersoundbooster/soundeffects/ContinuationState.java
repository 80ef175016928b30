/*
 * Holds the resumable state for a suspending call on SuspendOwner: it stores the value it was
 * resumed with and re-enters process with itself as the continuation.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class ContinuationState extends Continuation3 {
    public Object result;
    public final SuspendOwner owner;
    public int label;

    public ContinuationState(SuspendOwner suspendOwner, Continuation3 completion) {
        super(completion);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering process.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
