/*
 * Formats a size in brackets followed by the bitmap config in parentheses; a null config prints as
 * null.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Bitmap;

/**
 * Text form of a pooled bitmap's size and config, e.g. "[4096](ARGB_8888)".
 */
public final class KeyFormat {
    private KeyFormat() {
    }

    public static String describe(int size, Bitmap.Config config) {
        return "[" + size + "](" + config + ")";
    }
}
