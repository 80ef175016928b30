/*
 * A kotlinx Segment with SemaphoreConfig.SEGMENT_SIZE atomic slots; cancelling a slot stores the
 * CANCELLED marker in it and then reports the slot cleaned to the base class.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

public final class SemaphoreSegment extends kotlinx.coroutines.internal.Segment<SemaphoreSegment> {
    public final AtomicReferenceArray slots = new AtomicReferenceArray<>(SemaphoreConfig.SEGMENT_SIZE);

    public SemaphoreSegment(long j, SemaphoreSegment semaphoreSegment, int i) {
        super(j, semaphoreSegment, i);
    }

    @Override
    public final int getNumberOfSlots() {
        return SemaphoreConfig.SEGMENT_SIZE;
    }

    @Override
    public final void onCancellation(int i, Throwable cause, CoroutineContext coroutineContext) {
        // The marker is stored before onSlotCleaned, so the slot already reads as cancelled by the
        // time the segment counts it as cleaned.
        this.slots.set(i, SemaphoreConfig.CANCELLED);
        onSlotCleaned();
    }

    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }
}
