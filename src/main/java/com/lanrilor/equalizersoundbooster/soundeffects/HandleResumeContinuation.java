/*
 * Resume frame for a SuspendOwner routine that keeps a ResumeHandle and an owner; invokeSuspend
 * records the result and calls SuspendOwner.resumeHandle with this frame.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class HandleResumeContinuation extends Continuation3 {
    public final SuspendOwner outer;
    public Object result;
    public ResumeHandle handle;
    public SuspendOwner owner;
    public int label;

    public HandleResumeContinuation(SuspendOwner suspendOwner, Continuation3 continuation3) {
        super(continuation3);
        this.outer = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on top of the existing label bits, which stay as they were.
        this.label |= Integer.MIN_VALUE;
        return SuspendOwner.resumeHandle(this.outer, this);
    }
}
