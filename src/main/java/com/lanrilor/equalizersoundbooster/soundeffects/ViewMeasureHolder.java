/*
 * Holds the inputs for text layout: direction, style, density and font resolver. The derived style
 * is computed once in the constructor by resolving the style's defaults for the direction, and
 * since every input field is final, other inputs need a new holder. The cached width and height
 * are mutable and start as NaN.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class ViewMeasureHolder {
    public static ViewMeasureHolder instance;
    public final LayoutDirection parent;
    public final TextStyle primary;
    public final Density secondary;
    public final FontFamily.Resolver config;
    public final TextStyle derived;
    public float cachedWidth;
    public float cachedHeight;

    public ViewMeasureHolder(LayoutDirection layoutDirection, TextStyle actionHandler, Density scale, FontFamily.Resolver measureConfig) {
        this.parent = layoutDirection;
        this.primary = actionHandler;
        this.secondary = scale;
        this.config = measureConfig;
        this.derived = TextStyleKt.resolveDefaults(actionHandler, layoutDirection);
        // The NaN bit pattern is turned back into a float for both fields; any comparison with
        // them is false until a real size is assigned.
        int floatToRawIntBits = Float.floatToRawIntBits(Float.NaN);
        this.cachedWidth = Float.intBitsToFloat(floatToRawIntBits);
        this.cachedHeight = Float.intBitsToFloat(floatToRawIntBits);
    }
}
