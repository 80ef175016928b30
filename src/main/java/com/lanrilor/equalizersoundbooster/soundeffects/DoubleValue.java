/*
 * Serializable mutable box holding one double, whose toString prints just that number.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.io.Serializable;

public final class DoubleValue implements Serializable {
    public double value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
