/*
 * Mutable serializable box for a float whose toString prints just the value.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.io.Serializable;

public final class FloatHolder implements Serializable {
    public float value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
