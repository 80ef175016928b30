/*
 * A text span that applies one value to both the draw and the measure paint: kind 0 sets a font
 * feature settings string, and any other kind sets a typeface. Making the same change in both
 * methods keeps measured widths in step with the drawn text.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {

    public final int kind;
    /**
     * The value must match kind, a String for 0 and a Typeface otherwise; a mismatch throws
     * ClassCastException when the span is applied, not when it is built.
     */
    public final Object value;

    public FontSpan(Object obj, int i) {
        super();
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (kind) {
            case 0:
                textPaint.setFontFeatureSettings((String) value);
                break;
            default:
                textPaint.setTypeface((Typeface) value);
                break;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        switch (kind) {
            case 0:
                textPaint.setFontFeatureSettings((String) value);
                break;
            default:
                textPaint.setTypeface((Typeface) value);
                break;
        }
    }
}
