/*
 * Implements the AtomicOps primitives with field updaters supplied by the caller. It provides
 * three compare-and-set methods on SyncState fields (value, head link and waiter node) and two
 * ordered writes on WaitNode fields (next and thread). The five updaters are fixed at
 * construction. Each method reads only its own final updater field, and the class holds no other
 * state, so one instance can be shared by any number of threads.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Atomic field operations for SyncState and WaitNode built on reflective field updaters.
 */
public final class AtomicNodeOps extends AtomicOps {
    public final AtomicReferenceFieldUpdater<WaitNode, WaitNode> nextUpdater;
    public final AtomicReferenceFieldUpdater<SyncState, Link> headUpdater;
    /**
     * Despite its name, casWaiter uses this updater, on the SyncState field that holds a WaitNode.
     */
    public final AtomicReferenceFieldUpdater<SyncState, WaitNode> stateUpdater;
    public final AtomicReferenceFieldUpdater<WaitNode, Thread> threadUpdater;
    public final AtomicReferenceFieldUpdater<SyncState, Object> valueUpdater;

    /**
     * Arguments arrive in thread, next, waiter, head, value order, which is not the order the
     * fields are declared in.
     */
    public AtomicNodeOps(AtomicReferenceFieldUpdater<WaitNode, Thread> atomicReferenceFieldUpdater, AtomicReferenceFieldUpdater<WaitNode, WaitNode> atomicReferenceFieldUpdater2, AtomicReferenceFieldUpdater<SyncState, WaitNode> atomicReferenceFieldUpdater3, AtomicReferenceFieldUpdater<SyncState, Link> atomicReferenceFieldUpdater4, AtomicReferenceFieldUpdater<SyncState, Object> atomicReferenceFieldUpdater5) {
        this.threadUpdater = atomicReferenceFieldUpdater;
        this.nextUpdater = atomicReferenceFieldUpdater2;
        this.stateUpdater = atomicReferenceFieldUpdater3;
        this.headUpdater = atomicReferenceFieldUpdater4;
        this.valueUpdater = atomicReferenceFieldUpdater5;
    }

    // Each compare-and-set retries only while the field still holds the expected value
    @Override // com.lanrilor.equalizersoundbooster.soundeffects.AtomicOps
    public final boolean casValue(SyncState atomicNode, Object obj, Object obj2) {
        AtomicReferenceFieldUpdater<SyncState, Object> atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.valueUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(atomicNode, obj, obj2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(atomicNode) == obj);
        return false;
    }

    @Override // com.lanrilor.equalizersoundbooster.soundeffects.AtomicOps
    public final boolean casHead(SyncState atomicNode, Link nodeHead, Link nodeHead2) {
        AtomicReferenceFieldUpdater<SyncState, Link> atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.headUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(atomicNode, nodeHead, nodeHead2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(atomicNode) == nodeHead);
        return false;
    }

    @Override // com.lanrilor.equalizersoundbooster.soundeffects.AtomicOps
    public final boolean casWaiter(SyncState atomicNode, WaitNode nodeState, WaitNode nodeState2) {
        AtomicReferenceFieldUpdater<SyncState, WaitNode> atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.stateUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(atomicNode, nodeState, nodeState2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(atomicNode) == nodeState);
        return false;
    }

    @Override // com.lanrilor.equalizersoundbooster.soundeffects.AtomicOps
    public final void setNext(WaitNode nodeState, WaitNode nodeState2) {
        // lazySet is an ordered write: earlier writes by this thread are not reordered after it,
        // but other threads may see it later than they would a volatile set.
        this.nextUpdater.lazySet(nodeState, nodeState2);
    }

    @Override // com.lanrilor.equalizersoundbooster.soundeffects.AtomicOps
    public final void setThread(WaitNode nodeState, Thread thread) {
        this.threadUpdater.lazySet(nodeState, thread);
    }
}
