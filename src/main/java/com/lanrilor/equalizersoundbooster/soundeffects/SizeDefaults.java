/*
 * Shared size constants: NONE is 0, and UNSPECIFIED_SIZE packs two NaN floats into one long.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class SizeDefaults {
    public static final int NONE = 0;
    public static final long UNSPECIFIED_SIZE;

    static {
        UNSPECIFIED_SIZE = androidx.compose.ui.util.InlineClassHelperKt.packFloats(Float.NaN, Float.NaN);
    }
}
