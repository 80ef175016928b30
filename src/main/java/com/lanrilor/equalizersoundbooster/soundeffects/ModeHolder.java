/*
 * Wraps a Compose MutableState, so readers of its value follow mode changes; the field itself
 * never changes.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.runtime.MutableState;

/**
 * Holds a page's input mode as observable state (a ModeState value).
 */
public final class ModeHolder {
    public final MutableState state;

    public ModeHolder(MutableState state) {
        this.state = state;
    }
}
