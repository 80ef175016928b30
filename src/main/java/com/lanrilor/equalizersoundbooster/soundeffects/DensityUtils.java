/*
 * Holds only static pixel-rounding helpers.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.math.MathKt;

/**
 * Pixel arithmetic of scaled image sizes.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    /** A scaled size rounded to whole pixels, halves up. */
    public static int round(double value) {
        // NaN throws, and values beyond Int range clamp to Int bounds; 2.5 gives 3 and -2.5 gives
        // -2.
        return MathKt.roundToInt(value);
    }
}
