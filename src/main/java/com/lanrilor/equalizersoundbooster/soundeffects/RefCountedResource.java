package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Holds the resource along with its reference count.
 */
public final class RefCountedResource {
    public final Object payload;
    public final ComposeHolder owner;
    public final IntValue refCount;
    public final IntValue refCountState;
    public final Job3 parentRef;
    public final Job3 childRef;

    public RefCountedResource(Object obj, ComposeHolder composeHolder) {
        this.payload = obj;
        this.owner = composeHolder;
        this.refCount = ViewFinder.createIntState(-1);
        this.refCountState = ViewFinder.createIntState(0);
        this.parentRef = OmidValidator.createState(null);
        this.childRef = OmidValidator.createState(null);
    }

    /**
     * Only the first acquire registers this with the owner and acquires the current child. The
     * child is kept in parentRef until the last release.
     */
    public final RefCountedResource acquire() {
        if (this.refCountState.getIntValue() == 0) {
            this.owner.activeItems.add(this);
            RefCountedResource refCountedResource = (RefCountedResource) this.childRef.getValue();
            this.parentRef.setValue(refCountedResource != null ? refCountedResource.acquire() : null);
        }
        this.refCountState.setIntValue(this.refCountState.getIntValue() + 1);
        return this;
    }

    /**
     * Each release must match an acquire, and a count already at zero throws. When the count
     * reaches zero, this leaves the owner's active items and drops the child reference.
     */
    public final void release() {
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
