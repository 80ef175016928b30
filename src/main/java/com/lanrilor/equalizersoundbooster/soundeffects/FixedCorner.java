/*
 * Gives the same corner for any shape, scaled only by density.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.ui.unit.Density;

/**
 * A corner of a fixed size in dp, whatever the shape's size.
 */
public final class FixedCorner implements CornerSizeSpec {
    public final float size;

    public FixedCorner(float size) {
        this.size = size;
    }

    @Override
    public float getCornerSize(long shapeSize, Density density) {
        // shapeSize is never read. For example, 4 dp at density 2.5 gives 10 px.
        return size * density.getDensity();
    }
}
