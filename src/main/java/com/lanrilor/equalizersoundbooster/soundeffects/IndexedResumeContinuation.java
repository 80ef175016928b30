/*
 * Resume frame holding an owner and an int index. Unlike most sibling frames, it resumes through
 * the instance method resumeIndexed on the outer SuspendOwner rather than through a static call.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class IndexedResumeContinuation extends Continuation3 {
    public final SuspendOwner outer;
    public Object result;
    public SuspendOwner owner;
    public int index;
    public int label;

    public IndexedResumeContinuation(SuspendOwner suspendOwner, Continuation3 continuation3) {
        super(continuation3);
        this.outer = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.resumeIndexed(this);
    }
}
