/*
 * Immutable float wrapper whose equality, hash and ordering all follow Float's bitwise rules, with
 * NaN shown as unspecified.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class Dp implements Comparable<Dp> {

    public final float value;

    /**
     * NaN gives "Dp.Unspecified"; otherwise the float text plus ".dp", so 16f prints as "16.0.dp".
     */
    public static String toDebugString(float value) {
        if (Float.isNaN(value)) {
            return "Dp.Unspecified";
        } else {
            return value + ".dp";
        }
    }

    @Override
    public boolean equals(Object other) {
        // Boxed Float.equals makes NaN equal to NaN and 0.0 unequal to -0.0, matching compareTo
        // and hashCode.
        return other instanceof Dp
                && Float.valueOf(this.value).equals(((Dp) other).value);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public String toString() {
        return toDebugString(this.value);
    }

    public final static boolean equalFloats(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    @Override
    public int compareTo(Dp other) {
        return Float.compare(this.value, other.value);
    }

    public Dp(float v) {
        this.value = v;
    }
}
