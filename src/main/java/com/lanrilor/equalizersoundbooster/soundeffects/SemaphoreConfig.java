/*
 * Holds constants read once when the class loads, so a later change to the property has no effect.
 * A non-numeric property value gives 16, and segmentSize always equals SEGMENT_SIZE.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlinx.coroutines.internal.Symbol;

/**
 * Settings of the semaphore's waiter queue: how many slots each SemaphoreSegment holds (16, or the
 * kotlinx.coroutines.semaphore.segmentSize system property), and the marker a cancelled waiter's
 * slot is set to.
 */
public final class SemaphoreConfig {
    public static final int SEGMENT_SIZE = Integer.getInteger("kotlinx.coroutines.semaphore.segmentSize", 16);
    public static final int segmentSize = SEGMENT_SIZE;
    public static final Symbol CANCELLED = new Symbol("CANCELLED");

    private SemaphoreConfig() {
    }
}
