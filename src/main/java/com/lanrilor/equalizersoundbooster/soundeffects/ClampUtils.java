/*
 * Holds one shared PointF so paint helpers can reuse it instead of allocating a point on each
 * call; its contents last only until the next write.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.PointF;

/**
 * Shared scratch point of the paint helpers (CompatPaint reads it).
 */
public final class ClampUtils {
    public static final PointF currentPoint = new PointF();

    private ClampUtils() {
    }
}
