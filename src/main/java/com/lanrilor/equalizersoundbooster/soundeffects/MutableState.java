/*
 * Wraps a fixed value together with a public valid flag that starts true; only the flag can change
 * after construction.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A value that MutableStateReader reads through: valid stays true while the value may
 * be read.
 */
public class MutableState {
    public boolean valid = true;
    private final Object value;

    public MutableState(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
