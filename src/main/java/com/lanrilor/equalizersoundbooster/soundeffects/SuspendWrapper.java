/*
 * Continuation frame for a suspending SuspendOwner call. When resumed, it stores the result, sets
 * the top bit of resultFlags and re-enters SuspendOwner.resume with itself.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/** Continuation state for a suspending call on {@link SuspendOwner}. */
public final class SuspendWrapper extends Continuation3 {
    public SuspendOwner owner;
    public Object result;
    public int label;
    public SuspendFrame frame;
    public int state;
    public Object resultValue;
    public int resultFlags;
    public final SuspendOwner host;

    public SuspendWrapper(SuspendOwner host, Continuation3 continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // OR-ing Integer.MIN_VALUE sets only the top bit and keeps the other flag bits.
        this.resultFlags |= Integer.MIN_VALUE;
        return SuspendOwner.resume(this.host, null, null, this);
    }
}
