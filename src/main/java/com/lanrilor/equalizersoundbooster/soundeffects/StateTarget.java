/*
 * Contract for resetting an int state from a runnable posted for later.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Something with an int state that a posted TimedOffRunnable (kind 9) puts back to 0.
 */
public interface StateTarget {
    void setState(int state);
}
