/*
 * Continuation state for RangeSource.loadRange. The spilled fields keep the source and two longs
 * across a suspension, label records the resume point, and result holds the value resumed with.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class SuspendContinuation extends Continuation3 {
    public RangeSource spilledSource;
    public long spilledFirst;
    public Object result;
    public long spilledSecond;
    public int label;
    public final RangeSource owner;

    public SuspendContinuation(RangeSource ri, Continuation3 continuation) {
        super(continuation);
        this.owner = ri;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resume. loadRange is then re-entered
        // with zero arguments and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadRange(0L, 0L, this);
    }
}
