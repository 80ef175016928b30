/*
 * Resume frame with the widest saved state: two objects, a Ref, a Serializable key, an index and a
 * flag. invokeSuspend keeps the delivered result and re-enters SuspendOwner.resumeKeyed with false
 * and this frame.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.io.Serializable;
import kotlin.jvm.internal.Ref;

public final class KeyedResumeContinuation extends Continuation3 {
    public final SuspendOwner outer;
    public Object first;
    public Object second;
    public Ref handle;
    public Object result;
    public Serializable key;
    public int index;
    public int label;
    public boolean flag;

    public KeyedResumeContinuation(SuspendOwner suspendOwner, Continuation3 continuation3) {
        super(continuation3);
        this.outer = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendOwner.resumeKeyed(this.outer, false, this);
    }
}
