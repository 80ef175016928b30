package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Atomic field operations for AtomicNode and NodeState built on reflective field updaters.
 */
public final class AtomicNodeOps extends SizeUtils {
    public final AtomicReferenceFieldUpdater<NodeState, NodeState> nextUpdater;
    public final AtomicReferenceFieldUpdater<AtomicNode, NodeHead> headUpdater;
    public final AtomicReferenceFieldUpdater<AtomicNode, NodeState> stateUpdater;
    public final AtomicReferenceFieldUpdater<NodeState, Thread> threadUpdater;
    public final AtomicReferenceFieldUpdater<AtomicNode, Object> valueUpdater;

    /**
     * Argument order differs from field order: thread, next, state, head, then value updater.
     */
    public AtomicNodeOps(AtomicReferenceFieldUpdater<NodeState, Thread> atomicReferenceFieldUpdater, AtomicReferenceFieldUpdater<NodeState, NodeState> atomicReferenceFieldUpdater2, AtomicReferenceFieldUpdater<AtomicNode, NodeState> atomicReferenceFieldUpdater3, AtomicReferenceFieldUpdater<AtomicNode, NodeHead> atomicReferenceFieldUpdater4, AtomicReferenceFieldUpdater<AtomicNode, Object> atomicReferenceFieldUpdater5) {
        this.threadUpdater = atomicReferenceFieldUpdater;
        this.nextUpdater = atomicReferenceFieldUpdater2;
        this.stateUpdater = atomicReferenceFieldUpdater3;
        this.headUpdater = atomicReferenceFieldUpdater4;
        this.valueUpdater = atomicReferenceFieldUpdater5;
    }

    // Each compare-and-set retries only while the field still holds the expected value
    @Override // com.lanrilor.equalizersoundbooster.soundeffects.SizeUtils
    public final boolean casValue(AtomicNode atomicNode, Object obj, Object obj2) {
        AtomicReferenceFieldUpdater<AtomicNode, Object> atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.valueUpdater;
            // A compareAndSet may fail spuriously, so it is retried while the field still equals
            // the expected value.
            if (atomicReferenceFieldUpdater.compareAndSet(atomicNode, obj, obj2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(atomicNode) == obj);
        return false;
    }

    @Override // com.lanrilor.equalizersoundbooster.soundeffects.SizeUtils
    public final boolean casHead(AtomicNode atomicNode, NodeHead nodeHead, NodeHead nodeHead2) {
        AtomicReferenceFieldUpdater<AtomicNode, NodeHead> atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.headUpdater;
            // Same retry rule as casValue, applied to the head field.
            if (atomicReferenceFieldUpdater.compareAndSet(atomicNode, nodeHead, nodeHead2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(atomicNode) == nodeHead);
        return false;
    }

    @Override // com.lanrilor.equalizersoundbooster.soundeffects.SizeUtils
    public final boolean casState(AtomicNode atomicNode, NodeState nodeState, NodeState nodeState2) {
        AtomicReferenceFieldUpdater<AtomicNode, NodeState> atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.stateUpdater;
            // Same retry rule as casValue, applied to the state field.
            if (atomicReferenceFieldUpdater.compareAndSet(atomicNode, nodeState, nodeState2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(atomicNode) == nodeState);
        return false;
    }

    @Override // com.lanrilor.equalizersoundbooster.soundeffects.SizeUtils
    public final void putNext(NodeState nodeState, NodeState nodeState2) {
        // lazySet gives an ordered write without a full fence; the link needs to become visible
        // only before a later atomic publish.
        this.nextUpdater.lazySet(nodeState, nodeState2);
    }

    @Override // com.lanrilor.equalizersoundbooster.soundeffects.SizeUtils
    public final void putThread(NodeState nodeState, Thread thread) {
        // Ordered write of the waiting thread; readers see it once the node is published through a
        // compare-and-set.
        this.threadUpdater.lazySet(nodeState, thread);
    }
}
