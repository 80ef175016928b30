/*
 * Reference counting for a payload, held in Compose snapshot state. Calls to acquire and release
 * must be paired. The first acquire registers the object in the owner's activeItems and acquires
 * whatever childRef points to. The last release undoes both, so holding the head also holds
 * everything reachable through childRef.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Holds the resource along with its reference count.
 */
public final class RefCountedResource {
    public final Object payload;
    public final ComposeHolder owner;
    public final MutableIntState refCount;
    public final MutableIntState refCountState;
    public final MutableState parentRef;
    public final MutableState childRef;

    public RefCountedResource(Object obj, ComposeHolder composeHolder) {
        this.payload = obj;
        this.owner = composeHolder;
        this.refCount = SnapshotIntStateKt.mutableIntStateOf(-1);
        // The live count that acquire and release work on; it starts at 0, meaning the object is
        // not held.
        this.refCountState = SnapshotIntStateKt.mutableIntStateOf(0);
        this.parentRef = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.childRef = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final RefCountedResource acquire() {
        if (this.refCountState.getIntValue() == 0) {
            this.owner.activeItems.add(this);
            RefCountedResource refCountedResource = (RefCountedResource) this.childRef.getValue();
            // The acquired child is kept in parentRef, so the later release frees that same object
            // even if childRef has changed in between.
            this.parentRef.setValue(refCountedResource != null ? refCountedResource.acquire() : null);
        }
        this.refCountState.setIntValue(this.refCountState.getIntValue() + 1);
        return this;
    }

    public final void release() {
        // Releasing more often than acquiring fails here: after acquire, acquire, release, release
        // the count is 0, and a third release throws.
        if (this.refCountState.getIntValue() <= 0) {
            throw new IllegalStateException("Release should only be called once");
        }
        this.refCountState.setIntValue(this.refCountState.getIntValue() - 1);
        if (this.refCountState.getIntValue() == 0) {
            this.owner.activeItems.remove(this);
            RefCountedResource refCountedResource = (RefCountedResource) this.parentRef.getValue();
            if (refCountedResource != null) {
                refCountedResource.release();
            }
            this.parentRef.setValue(null);
        }
    }
}
