/*
 * Describes one cycle of a band-vector animation: its offset, its cycle count, and two resolvers
 * that each take a nanosecond play time with the start value, target and start velocity and return
 * a BandControl.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * One cycle of a repeated animation: its delay (offset) and duration in milliseconds, and the
 * value and velocity it resolves at a play time within the cycle (used by CyclingLruCache).
 */
public interface CycleDelegate {
    int getOffset();

    int getCycleCount();

    BandControl resolveForward(long playTimeNanos, BandControl initialValue, BandControl targetValue, BandControl initialVelocity);

    BandControl resolveBackward(long playTimeNanos, BandControl initialValue, BandControl targetValue, BandControl initialVelocity);
}
