package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class CornerShapes {
    public static final RoundedShape DEFAULT;

    static {
        // 50 percent on every corner
        PercentCorner halfCorner = new PercentCorner(50);
        DEFAULT = new RoundedShape(halfCorner, halfCorner, halfCorner, halfCorner);
    }

    /**
     * All four corners share one FixedCorner with the same radius.
     */
    public static final RoundedShape allCorners(float radius) {
        FixedCorner corner = new FixedCorner(radius);
        return new RoundedShape(corner, corner, corner, corner);
    }
}
