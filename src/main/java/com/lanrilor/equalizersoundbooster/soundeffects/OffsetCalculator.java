package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.ui.unit.Density;

public abstract class OffsetCalculator {
    public static final float DEFAULT_OFFSET = 10.0f;

    // Half the diagonal of the given size, extended by the default offset when bounded.
    public static final float computeOffset(Density density, boolean z, long j) {
        // Half the size's diagonal; a 30×40 size gives a radius of 25.
        float radius = (float) Math.hypot(PixelConverter.width(j), PixelConverter.height(j)) / 2.0f;
        if (z) {
            // Bounded mode adds 10 density units converted to pixels.
            radius += DEFAULT_OFFSET * density.getDensity();
        }
        return radius;
    }
}
