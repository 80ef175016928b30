/*
 * Frame that lets a suspended SuspendOwner routine resume with its owner, handle and flag.
 * invokeSuspend stores the delivered result and re-enters SuspendOwner.resumeWithFlag, passing
 * false and this frame.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.coroutines.Continuation;

/**
 * Frame for the flag routine; unlike the others its parent is a Continuation.
 */
public final class FlagResumeContinuation extends Continuation3 {
    public final SuspendOwner outer;
    public Object result;
    public SuspendHandle handle;
    public SuspendOwner owner;
    public boolean flag;
    public int label;

    public FlagResumeContinuation(SuspendOwner suspendOwner, Continuation continuation2) {
        super(continuation2);
        this.outer = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR keeps the low bits, so a label of 2 becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return SuspendOwner.resumeWithFlag(this.outer, false, this);
    }
}
