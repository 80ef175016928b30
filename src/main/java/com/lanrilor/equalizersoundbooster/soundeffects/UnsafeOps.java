/*
 * Implements the AtomicOps compare-and-set operations on a SyncState's value, head and waiter
 * fields by locking that SyncState object. It also provides plain writes to a WaitNode's next and
 * thread fields.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class UnsafeOps extends AtomicOps {
    @Override
    public final boolean casValue(SyncState owner, Object expect, Object update) {
        // The check and the write happen under the owner's monitor, so they act as one step
        // against any other call holding that same lock. The comparison is by reference (!=), not
        // equals, and the write happens only on a match.
        synchronized (owner) {
            if (owner.value != expect) {
                return false;
            }
            owner.value = update;
        }
        return true;
    }

    @Override
    public final boolean casHead(SyncState copy, Link expect, Link update) {
        synchronized (copy) {
            if (copy.head != expect) {
                return false;
            }
            copy.head = update;
        }
        return true;
    }

    @Override
    public final boolean casWaiter(SyncState copy, WaitNode expect, WaitNode update) {
        synchronized (copy) {
            if (copy.waiter != expect) {
                return false;
            }
            copy.waiter = update;
        }
        return true;
    }

    @Override
    public final void setNext(WaitNode target, WaitNode value) {
        // Written without a lock; the WaitNode fields are volatile, so other threads see the new
        // value.
        target.next = value;
    }

    @Override
    public final void setThread(WaitNode target, Thread value) {
        target.thread = value;
    }
}
