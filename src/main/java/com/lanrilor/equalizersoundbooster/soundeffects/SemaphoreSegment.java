package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

/**
 * The slot array length always matches getSegmentSize.
 */
public final class SemaphoreSegment extends CancelCause {
    public final AtomicReferenceArray slots = new AtomicReferenceArray<>(SemaphoreConfig.SEGMENT_SIZE);

    public SemaphoreSegment(long j, SemaphoreSegment semaphoreSegment, int i) {
        super(j, semaphoreSegment, i);
    }

    @Override
    public final int getSegmentSize() {
        return SemaphoreConfig.SEGMENT_SIZE;
    }

    @Override
    public final void clearSlot(int i, CoroutineContext coroutineContext) {
        this.slots.set(i, SemaphoreConfig.CANCELLED);
        onSlotCleaned();
    }

    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }
}
