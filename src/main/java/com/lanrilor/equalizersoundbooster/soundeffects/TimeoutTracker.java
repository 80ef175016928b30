/*
 * Fixes the deadline from the wall clock at construction, so later calls only measure the time
 * left against it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A request's time budget: the timeout it was given and the wall-clock deadline it ends at.
 */
public final class TimeoutTracker {
    public final long timeoutMillis;
    public final long deadlineMillis;

    public TimeoutTracker(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        this.deadlineMillis = System.currentTimeMillis() + timeoutMillis;
    }

    /** The time left before the deadline, never below 0. */
    public long remainingMillis() {
        // For example, a timeout of 500 with 700 ms elapsed gives -200, which is clamped to 0.
        return Math.max(0L, deadlineMillis - System.currentTimeMillis());
    }
}
