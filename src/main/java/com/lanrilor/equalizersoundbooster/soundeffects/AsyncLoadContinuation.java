/*
 * Holds one suspended run of AsyncLoader.load. Its fields keep that run's state between
 * suspensions, and invokeSuspend stores the resumed result and re-enters load with this same
 * frame.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class AsyncLoadContinuation extends Continuation3 {

    public Object savedValue;
    public ResultHolder impl;
    public final AsyncLoader owner;
    public int label;
    public Object rawResult;

    public AsyncLoadContinuation(AsyncLoader owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.rawResult = p1;
        // OR-ing in the sign bit keeps label's lower bits and flags the frame as resumed.
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        return this.owner.load(this);
    }
}
