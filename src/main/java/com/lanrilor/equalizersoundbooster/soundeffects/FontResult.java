/*
 * Outcome of a font load: either a typeface with code 0, or no typeface and the given code, such
 * as the -3 used when loading fails or returns null.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Typeface;

public final class FontResult {
    public final Typeface typeface;
    public final int resultCode;

    public FontResult(int i) {
        this.typeface = null;
        this.resultCode = i;
    }

    public FontResult(Typeface typeface) {
        this.typeface = typeface;
        this.resultCode = 0;
    }
}
