/*
 * Resume frame that saves a pending object, an owner and a HandleSlot. invokeSuspend stores the
 * result and calls SuspendOwner.resumeOptional, passing null as its middle argument together with
 * this frame.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class OptionalResumeContinuation extends Continuation3 {
    public final SuspendOwner outer;
    public Object pending;
    public Object result;
    public SuspendOwner owner;
    public HandleSlot handle;
    public int label;

    public OptionalResumeContinuation(SuspendOwner suspendOwner, Continuation3 continuation3) {
        super(continuation3);
        this.outer = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendOwner.resumeOptional(this.outer, null, this);
    }
}
