/*
 * Holds one shared TrackedState with state set to -1, built once at class initialization.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class UnsetSentinel {
    public static final TrackedState UNSET;

    static {
        TrackedState trackedState = new TrackedState();
        trackedState.state = -1;
        UNSET = trackedState;
    }
}
