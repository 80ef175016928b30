package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Packs corner radii the way Compose's CornerRadius does (see FloatMath for reading them back).
 */
public final class AdPlacement {
    private AdPlacement() {
    }

    /** The radius x in the high 32 bits and y in the low 32 bits of one long. */
    public static long cornerRadius(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
