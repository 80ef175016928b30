/*
 * Static helpers over a packed corner radius. radiusX and radiusY unpack it through
 * PixelConverter, packedEquals compares two packs, and cornerValue prints one. The class is never
 * instantiated.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Reads corner radii packed by AdPlacement.cornerRadius: x in the high 32 bits, y in the low 32.
 */
public final class FloatMath {
    /** A corner with no rounding. */
    public static final long ZERO = 0L;

    /** Read by RoundRect.hashCode before it mixes the corners in; it doesn't enter the hash. */
    public static final int HASH_SEED = 31;

    private FloatMath() {
    }

    public static float radiusX(long packed) {
        return PixelConverter.width(packed);
    }

    public static float radiusY(long packed) {
        return PixelConverter.height(packed);
    }

    public static boolean packedEquals(long first, long second) {
        // Compares the packed long rather than the floats, so both radii are compared bit for bit.
        return first == second;
    }

    /** Prints a radius as Compose's CornerRadius does, e.g. "CornerRadius.circular(4.0)". */
    public static String cornerValue(long packed) {
        float x = radiusX(packed);
        float y = radiusY(packed);
        // Uses plain float ==, so NaN radii always take the elliptical form. For example, radii 4
        // and 4 print as circular, and 4 and 2 as elliptical.
        if (x == y) {
            return "CornerRadius.circular(" + AnimatorListener.formatFloat(x) + ")";
        }
        return "CornerRadius.elliptical(" + AnimatorListener.formatFloat(x) + ", " + AnimatorListener.formatFloat(y) + ")";
    }
}
