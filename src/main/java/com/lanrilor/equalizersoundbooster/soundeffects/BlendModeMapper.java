/*
 * Maps by position in BlendMode.values(), so the result follows the platform enum's declared
 * order.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.BlendMode;

/**
 * Maps a Compose blend mode value to the platform BlendMode (API 29 and up).
 */
public final class BlendModeMapper {
    private BlendModeMapper() {
    }

    /** Compose numbers its blend modes 0 (Clear) to 28 (Luminosity) in the platform enum's order; any other value draws as SRC_OVER. */
    public static BlendMode toBlendMode(int blendMode) {
        BlendMode[] modes = BlendMode.values();
        // The range check guards the array: -1, or any value at or past the array length, falls
        // through to SRC_OVER. For example, 0 gives the first constant.
        if (blendMode >= 0 && blendMode < modes.length) {
            return modes[blendMode];
        }
        return BlendMode.SRC_OVER;
    }
}
