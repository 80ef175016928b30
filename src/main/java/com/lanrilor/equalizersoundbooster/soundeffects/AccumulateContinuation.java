/*
 * Resumption state for VolumeAccumulator.accumulate: when resumed, invokeSuspend stores the
 * result, sets the sign bit of label, and calls accumulate again with 0.0f and this continuation.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class AccumulateContinuation extends Continuation3 {
    public VolumeAccumulator L$0;
    public int label;
    public Object result;
    public final VolumeAccumulator this$0;

    public AccumulateContinuation(VolumeAccumulator volumeAccumulator, Continuation3 continuation3) {
        super(continuation3);
        this.this$0 = volumeAccumulator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.accumulate(0.0f, this);
    }
}
