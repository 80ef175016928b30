/*
 * Mutable serializable long holder whose string form is just the number.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.io.Serializable;

public final class ElapsedTime implements Serializable {
    public long value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
