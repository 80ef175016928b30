/*
 * Smallest resume frame, saving only a SimpleHandle and the label. invokeSuspend stores the result
 * and calls the instance method resumeSimple on the outer SuspendOwner with null, false and this
 * frame.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class SimpleResumeContinuation extends Continuation3 {
    public final SuspendOwner outer;
    public Object result;
    public SimpleHandle handle;
    public int label;

    public SimpleResumeContinuation(SuspendOwner suspendOwner, Continuation3 continuation3) {
        super(continuation3);
        this.outer = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.resumeSimple(null, false, this);
    }
}
