/*
 * Builds rounded-corner shapes: a shared default with 50 percent corners, and a new shape per call
 * whose four corners use one fixed radius.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class CornerShapes {
    public static final RoundedCornerShape DEFAULT;

    static {
        // 50 percent on every corner
        PercentCornerSize halfCorner = new PercentCornerSize(50);
        DEFAULT = new RoundedCornerShape(halfCorner, halfCorner, halfCorner, halfCorner);
    }

    public static final RoundedCornerShape allCorners(float radius) {
        // One FixedCorner instance is shared by all four corners.
        FixedCorner corner = new FixedCorner(radius);
        return new RoundedCornerShape(corner, corner, corner, corner);
    }
}
