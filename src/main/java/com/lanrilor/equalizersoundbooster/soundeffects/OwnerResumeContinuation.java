/*
 * Resume frame keeping a ResumeHandle and an owner, shaped like HandleResumeContinuation but
 * routed to SuspendOwner.resumeOwner instead of resumeHandle.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class OwnerResumeContinuation extends Continuation3 {
    public final SuspendOwner outer;
    public Object result;
    public ResumeHandle handle;
    public SuspendOwner owner;
    public int label;

    public OwnerResumeContinuation(SuspendOwner suspendOwner, Continuation3 continuation3) {
        super(continuation3);
        this.outer = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the value delivered on resumption before the routine is re-entered.
        this.result = obj;
        // The high bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return SuspendOwner.resumeOwner(this.outer, this);
    }
}
