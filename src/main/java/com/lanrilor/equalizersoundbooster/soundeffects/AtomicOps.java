/*
 * Subclasses decide how each change is made atomic. The cas methods report through their boolean
 * whether the swap from expect to update happened, while setNext and setThread write with no
 * comparison.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The compare-and-set and write hooks a SyncState's fields are changed through; UnsafeOps is the
 * lock-based one.
 */
public abstract class AtomicOps {
    public abstract boolean casValue(SyncState owner, Object expect, Object update);

    public abstract boolean casHead(SyncState owner, Link expect, Link update);

    public abstract boolean casWaiter(SyncState owner, WaitNode expect, WaitNode update);

    public abstract void setNext(WaitNode target, WaitNode value);

    public abstract void setThread(WaitNode target, Thread value);
}
