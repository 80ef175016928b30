/*
 * A value type compared by its int, so two instances with the same mode are equal and hash alike.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The input mode a page is in: 1 for touch, 2 for keyboard (TouchModeListener sets it).
 */
public final class ModeState {
    public final int value;

    public ModeState(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof ModeState) && this.value == ((ModeState) obj).value;
    }

    @Override
    public int hashCode() {
        // The int itself is the hash, which stays consistent with equals.
        return this.value;
    }
}
