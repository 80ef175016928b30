/*
 * Read-only nested snapshot, built from an id, an invalid-id set, a read observer and its parent.
 * It tells the parent when it is created and again when it is disposed. It reports itself as
 * read-only and has no write observer; recording a modification throws IllegalStateException, and
 * activating or deactivating a nested snapshot on it reports a read-only error. Nested snapshots
 * taken from it attach to the same parent, with their observer merged into this one.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.jvm.functions.Function1;

public final class ReadOnlySnapshotState extends Snapshot {
    public final Function1 function;
    public final Snapshot parent;

    public ReadOnlySnapshotState(int i, IntBitSet invalidIdSet, Function1 function1, Snapshot snapshotBase) {
        super(i, invalidIdSet);
        this.function = function1;
        this.parent = snapshotBase;
        // Registering with the parent here is balanced by nestedDeactivated in dispose, so each
        // instance must be disposed for the parent's count to return.
        snapshotBase.nestedActivated();
    }

    @Override
    public final Function1 writeObserver() {
        return null;
    }

    @Override
    public final void dispose() {
        // The isDisposed check makes a second dispose do nothing, so the parent is deactivated
        // only once.
        if (!this.isDisposed) {
            int ownId = getWriteCount();
            Snapshot snapshotBase = this.parent;
            // Pinning is only held when this snapshot got an id of its own.
            if (ownId != snapshotBase.getWriteCount()) {
                releasePinnedHandle();
            }
            snapshotBase.nestedDeactivated();
            super.dispose();
        }
    }

    @Override
    public final Function1 readObserver() {
        return this.function;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final void nestedActivated() {
        SnapshotErrors.reportReadOnlyError();
        throw null;
    }

    @Override
    public final void nestedDeactivated() {
        SnapshotErrors.reportReadOnlyError();
        throw null;
    }

    @Override
    public final void recordModified(TrackedState readState) {
        Object contextHolder2 = EventLoops.lock;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final void notifyObjectsInitialized() {
    }

    @Override
    public final Snapshot takeNestedSnapshot(Function1 function1) {
        // The child is attached to this.parent rather than to this, because the child's
        // constructor calls nestedActivated on its parent, which throws here. The new observer is
        // merged with this snapshot's observer.
        return new ReadOnlySnapshotState(getWriteCount(), getParent(), SnapshotUtils.mergeObservers(function1, this.function, true), this.parent);
    }
}
