/*
 * Continuation used while a SuspendingWorker is suspended: on resume it saves the result, flags
 * label and calls the worker's execute again with itself.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class ResumingContinuation extends Continuation3 {

    public SuspendingWorker outerOwner;

    public StateHolder stateHolder;

    public Object result;

    public int label;

    public final SuspendingWorker owner;

    public ResumingContinuation(SuspendingWorker worker, Continuation3 continuation3) {
        super(continuation3);
        this.owner = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit of label and keeps the low bits, for example turning 1 into
        // 0x80000001, so the resume point stored there survives.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
