/*
 * Holds the saved state for resuming the owning suspend function. On resume it stores the incoming
 * result, flags the label and re-enters that function with itself as the continuation.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class SuspendLambdaContinuation extends Continuation3 {
    public int label;
    public SuspendFunction scope;
    public ContinuationState2 context;
    public boolean savedFlag;
    public Object result;
    public final SuspendFunction this$0;

    public SuspendLambdaContinuation(SuspendFunction suspendFunction, Continuation3 continuation3) {
        super(continuation3);
        this.this$0 = suspendFunction;
    }

    @Override // com.lanrilor.equalizersoundbooster.soundeffects.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the lower bits already in label
        // are kept.
        this.label |= Integer.MIN_VALUE;
        // The null first argument means the resumed call works from this continuation's stored
        // fields rather than from a fresh argument.
        return this.this$0.invoke(null, this);
    }
}
