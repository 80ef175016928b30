/*
 * Helper that cannot be instantiated; rgb fixes alpha at 255, so rgb(255, 0, 0) gives opaque red.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Packs opaque sRGB colours (channels 0 to 255) into Compose colour longs, for the palettes.
 */
public final class RGBAColorSpace {
    private RGBAColorSpace() {
    }

    public static long rgb(int red, int green, int blue) {
        return ColorKt.Color(red, green, blue, 255);
    }
}
