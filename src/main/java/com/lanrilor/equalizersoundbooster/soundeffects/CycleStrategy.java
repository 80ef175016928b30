/*
 * Describes a whole animation over BandControl vectors rather than one cycle: whether it repeats,
 * its total span for a given start, target and velocity, and resolvers that turn a nanosecond play
 * time into a BandControl.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * An animation spec over band vectors: whether it repeats, how long it runs, and the value and
 * velocity it resolves at a play time in nanoseconds (CyclingLruCache's repeating role).
 */
public interface CycleStrategy {
    boolean isRepeating();

    long getMaxDelay(BandControl initialValue, BandControl targetValue, BandControl initialVelocity);

    BandControl resolveForward(long playTimeNanos, BandControl initialValue, BandControl targetValue, BandControl initialVelocity);

    BandControl resolveBackward(long playTimeNanos, BandControl initialValue, BandControl targetValue, BandControl initialVelocity);
}
