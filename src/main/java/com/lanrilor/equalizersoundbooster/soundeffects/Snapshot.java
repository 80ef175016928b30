/*
 * Base for snapshots that share state in EventLoops. The constructor pins one id from the parent
 * set in EventLoops.pinningTable and keeps the returned handle. dispose removes this snapshot's
 * write count from EventLoops.openIds and releases the pin within one hold of EventLoops.lock.
 * reuse makes this the thread's current snapshot and returns the previous one, which recycle can
 * restore; subclasses provide observers, modification recording and nesting.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.jvm.functions.Function1;

public abstract class Snapshot {
    public IntBitSet parent;
    public int pinnedHandle;
    public int writeCount;
    public boolean isDisposed;

    public static void recycle(Snapshot snapshot) {
        EventLoops.threadSnapshot.set(snapshot);
    }

    public abstract Function1 readObserver();

    public abstract void recordModified(TrackedState state);

    public abstract boolean isReadOnly();

    public abstract void notifyObjectsInitialized();

    public IntBitSet getParent() {
        return this.parent;
    }

    public int getInvalidCount() {
        return 0;
    }

    public Snapshot(int i, IntBitSet intSet) {
        this.parent = intSet;
        this.writeCount = i;
        int handle;
        // A write count of 0 takes no pin and leaves the handle at -1.
        if (i != 0) {
            IntBitSet parent = getParent();
            ThreadLocal holder = EventLoops.threadSnapshot;
            // Pin the lowest id in the parent set, or this snapshot's own id when the set is empty.
            int[] iArr = parent.getOverflow();
            if (iArr != null) {
                i = iArr[0];
            } else {
                long j = parent.getLowBits();
                int i3 = parent.getOffset();
                if (j != 0) {
                    // Example: low bits with only bit 3 set at offset 64 pin id 67; with low bits
                    // 0 and only bit 0 of the high bits set at offset 0, the id is 64.
                    i = Long.numberOfTrailingZeros(j) + i3;
                } else {
                    long j2 = parent.getHighBits();
                    if (j2 != 0) {
                        i = Long.numberOfTrailingZeros(j2) + i3 + 64;
                    }
                }
            }
            // The table is shared across snapshots, so additions happen under the same lock that
            // guards releasing pins.
            synchronized (EventLoops.lock) {
                handle = EventLoops.pinningTable.add(i);
            }
        } else {
            handle = -1;
        }
        this.pinnedHandle = handle;
    }

    public int getWriteCount() {
        return this.writeCount;
    }

    /**
     * Takes no lock itself; dispose calls it while holding EventLoops.lock. Resetting the handle
     * to -1 makes a second call do nothing.
     */
    public void releasePinnedHandle() {
        int i = this.pinnedHandle;
        if (i >= 0) {
            EventLoops.releasePin(i);
            this.pinnedHandle = -1;
        }
    }

    public void markDisposed() {
        this.isDisposed = true;
        synchronized (EventLoops.lock) {
            int i = this.pinnedHandle;
            if (i >= 0) {
                EventLoops.releasePin(i);
                this.pinnedHandle = -1;
            }
        }
    }

    public void dispose() {
        synchronized (EventLoops.lock) {
            unlink();
            releasePinnedHandle();
        }
    }

    public void unlink() {
        // The set returned by remove replaces the shared field.
        EventLoops.openIds = EventLoops.openIds.remove(getWriteCount());
    }

    public void updateWriteCount(int i) {
        // Throws on every call in this base class.
        throw new IllegalStateException("Updating write count is not supported for this snapshot");
    }

    public final Snapshot reuse() {
        ThreadLocal contextHolder2 = EventLoops.threadSnapshot;
        Snapshot previous = (Snapshot) contextHolder2.get();
        contextHolder2.set(this);
        return previous;
    }

    public abstract void nestedActivated();

    public abstract void nestedDeactivated();

    public abstract Snapshot takeNestedSnapshot(Function1 readObserver);

    public abstract Function1 writeObserver();

    public void setParent(IntBitSet intSet) {
        this.parent = intSet;
    }

    public void setWriteCount(int i) {
        this.writeCount = i;
    }
}
