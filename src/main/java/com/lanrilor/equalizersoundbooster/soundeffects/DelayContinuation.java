/*
 * Resumable state for a suspended call to ClockBoundDelayScheduler.delay. Resuming stores the
 * result, sets label's top bit and calls delay again with 0 and this object.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class DelayContinuation extends Continuation3 {
    public final ClockBoundDelayScheduler owner;
    public Object result;
    public int label;

    public DelayContinuation(ClockBoundDelayScheduler clockBoundDelaySchedulerVar, Continuation3 continuation) {
        super(continuation);
        this.owner = clockBoundDelaySchedulerVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.delay(0L, this);
    }
}
