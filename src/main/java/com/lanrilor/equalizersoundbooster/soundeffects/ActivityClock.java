/*
 * An immutable holder: kind is fixed at construction and nothing else is stored.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The clock the OM session clock reads its activity times from; kind names the SDK copy it serves.
 */
public final class ActivityClock {
    public final int kind;

    public ActivityClock(int kind) {
        this.kind = kind;
    }
}
