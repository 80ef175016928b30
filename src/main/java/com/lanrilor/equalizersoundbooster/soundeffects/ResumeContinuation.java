/*
 * Continuation frame for RangeProcessor.process that keeps the resumed result and a label.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class ResumeContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final RangeProcessor this$0;

    public ResumeContinuation(RangeProcessor contextHolder2, Continuation3 continuation) {
        super(continuation);
        this.this$0 = contextHolder2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit, then re-enters process with both long arguments 0 and this frame
        // as continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(0L, 0L, this);
    }
}
