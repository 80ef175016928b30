/*
 * Gives a corner size as a percentage of the shape's smaller side, with the percentage range
 * checked at construction.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.ui.unit.Density;

public final class PercentCornerSize implements CornerSizeSpec {
    public final float percent;

    public PercentCornerSize(float percent) {
        this.percent = percent;
        // Both bounds are inclusive, so 0 and 100 are accepted while 100.5 throws.
        if (percent < 0.0f || percent > 100.0f) {
            throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public final float getCornerSize(long size, Density density) {
        // Example: 25 percent with minDimension returning 200 gives 0.25 times 200, which is 50;
        // density is not used.
        return (this.percent / 100.0f) * PixelConverter.minDimension(size);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.percent);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.percent + "%)";
    }

    @Override
    public final boolean equals(Object obj) {
        // Float.compare, unlike ==, treats NaN as equal to itself and 0.0 as different from -0.0,
        // which matches Float.hashCode.
        return this == obj || ((obj instanceof PercentCornerSize) && Float.compare(this.percent, ((PercentCornerSize) obj).percent) == 0);
    }
}
