/*
 * Snapshot that permits only reads. It reports no write observer, throws IllegalStateException on
 * any recorded modification, and creates read-only nested snapshots. It counts active nestings,
 * starting at one for itself. Each nestedDeactivated lowers the count, and the pinned handle is
 * released when it reaches zero. dispose returns at once if isDisposed is already set; otherwise
 * it does this snapshot's own deactivation before the parent's dispose.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.jvm.functions.Function1;

public final class ReadOnlySnapshot extends Snapshot {
    public final Function1 readObserver;
    public int nestedCount;

    public ReadOnlySnapshot(int snapshotId, IntBitSet invalid, Function1 readObserver) {
        super(snapshotId, invalid);
        this.readObserver = readObserver;
        // With no nested snapshots active, one dispose brings this from 1 to 0 and releases the
        // handle.
        this.nestedCount = 1;
    }

    @Override
    public final Function1 writeObserver() {
        return null;
    }

    @Override
    public final void dispose() {
        if (this.isDisposed) {
            return;
        }
        nestedDeactivated();
        super.dispose();
    }

    @Override
    public final Function1 readObserver() {
        return this.readObserver;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final void nestedActivated() {
        this.nestedCount += 1;
    }

    @Override
    public final void nestedDeactivated() {
        this.nestedCount -= 1;
        if (nestedCount == 0) {
            releasePinnedHandle();
        }
    }

    @Override
    public final void recordModified(TrackedState state) {
        Object contextHolder2 = EventLoops.lock;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot".toString());
    }

    @Override
    public final void notifyObjectsInitialized() {
    }

    @Override
    public final Snapshot takeNestedSnapshot(Function1 function1) {
        SnapshotUtils.checkOpen(this);
        // The child gets the new observer merged with this snapshot's read observer, so reads in
        // the child reach both.
        return new ReadOnlySnapshotState(getWriteCount(), getParent(), SnapshotUtils.mergeObservers(function1, readObserver, true), this);
    }
}
