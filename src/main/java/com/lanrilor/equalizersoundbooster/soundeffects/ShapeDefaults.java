/*
 * Holds one float constant, cornerRadius, which the static initializer sets to 24.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class ShapeDefaults {
    public static final float cornerRadius;

    static {
        ColorToken colorToken = ColorToken.Background;
        cornerRadius = (float) 24.0;
        CornerType cornerType = CornerType.CornerExtraLarge;
    }
}
