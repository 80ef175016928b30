package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.jvm.functions.Function1;

public final class ReadOnlySnapshotState extends SnapshotBase {
    public final Function1 function;
    public final SnapshotBase parent;

    /**
     * Registers itself with the parent at once; dispose must run to balance that count.
     */
    public ReadOnlySnapshotState(int i, InvalidIdSet invalidIdSet, Function1 function1, SnapshotBase snapshotBase) {
        super(i, invalidIdSet);
        this.function = function1;
        this.parent = snapshotBase;
        snapshotBase.nestedActivated();
    }

    @Override
    public final Function1 getWriteObserver() {
        return null;
    }

    @Override
    public final void dispose() {
        if (!this.disposed) {
            int ownId = this.id;
            SnapshotBase snapshotBase = this.parent;
            // Pinning is only held when this snapshot got an id of its own.
            if (ownId != snapshotBase.getId()) {
                closeAndReleasePinning();
            }
            // Done only once, guarded by disposed, so the parent's nested count drops once.
            snapshotBase.nestedDeactivated();
            super.dispose();
        }
    }

    @Override
    public final Function1 getReadObserver() {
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
        // Any write attempt fails, whatever state is passed.
        ContextHolder2 contextHolder2 = SnapshotHelpers.lock;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final void notifyObjectsInitialized() {
    }

    @Override
    public final SnapshotBase takeNestedSnapshot(Function1 function1) {
        // A nested snapshot shares this id and parent and combines both read observers.
        return new ReadOnlySnapshotState(this.id, this.invalid, SnapshotHelpers.mergeObservers(function1, this.function, true), this.parent);
    }
}
