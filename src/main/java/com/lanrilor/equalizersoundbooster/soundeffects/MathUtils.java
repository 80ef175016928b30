/*
 * A class that can't be instantiated and holds only static helpers.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.PointF;

/**
 * Small math helpers for animation values.
 */
public final class MathUtils {
    // Scratch point for callers that need one for a moment, on the main thread.
    public static final PointF tempPoint = new PointF();

    private MathUtils() {
    }

    // The value a fraction t of the way from a to b.
    public static float lerp(float a, float b, float t) {
        // A t of 0 gives a and 1 gives b; with a 0, b 8 and t 0.25 the result is 2. A t outside 0
        // to 1 extrapolates.
        return a + t * (b - a);
    }
}
