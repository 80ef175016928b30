/*
 * Continuation for SourceLoading.loadSource that keeps source, context, a label and the last
 * result, and re-enters loadSource with itself when resumed.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class SuspendStateMachine extends Continuation3 {
    public SourceResponseBody source;
    public okio.Buffer context;
    public int labelState;
    public Object result;

    public SuspendStateMachine(kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the result, flag the resumption and re-enter the suspend function.
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits, e.g. a label
        // of 1 becomes 0x80000001.
        this.labelState |= Integer.MIN_VALUE;
        return SourceLoading.loadSource(null, this);
    }
}
