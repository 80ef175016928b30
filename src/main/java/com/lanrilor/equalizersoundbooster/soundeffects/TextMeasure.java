/*
 * Static helper that writes into bounds the pixel rectangle Paint would cover when drawing text
 * from start up to, but not including, end.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Paint;
import android.graphics.Rect;

import org.jetbrains.annotations.NotNull;

public abstract class TextMeasure {
    public static final void measureText(@NotNull Paint receiver$0, @NotNull CharSequence text, int start, int end, @NotNull Rect bounds) {
        receiver$0.getTextBounds(text, start, end, bounds);
    }
}
