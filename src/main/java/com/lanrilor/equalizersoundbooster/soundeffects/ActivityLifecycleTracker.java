/*
 * An immutable value: mode is fixed when built, so another mode means building a new tracker.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Lifecycle tracking settings shared by the registry's observers: the mode they start in.
 */
public final class ActivityLifecycleTracker {
    public final int mode;

    public ActivityLifecycleTracker(int mode) {
        this.mode = mode;
    }
}
