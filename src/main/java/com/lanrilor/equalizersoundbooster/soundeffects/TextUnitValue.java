/*
 * Wraps one long value; equality and hash use the whole long. toString names three exact values
 * and prints Invalid for everything else.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class TextUnitValue {
    public final long packedValue;

    public TextUnitValue(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean isSameValue(long packedValue, long other) {
        return packedValue == other;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof TextUnitValue) && packedValue == ((TextUnitValue) obj).packedValue;
    }

    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    public final String toString() {
        long value = packedValue;
        // Whole longs are compared, so a value such as 4294967297 matches none of the three and
        // prints Invalid.
        if (isSameValue(value, 0L)) return "Unspecified";
        if (isSameValue(value, 4294967296L)) return "Sp";
        if (isSameValue(value, 8589934592L)) return "Em";
        return "Invalid";
    }
}
