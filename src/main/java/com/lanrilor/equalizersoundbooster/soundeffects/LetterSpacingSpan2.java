/*
 * Span that applies a fixed letter spacing to text.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan2 extends MetricAffectingSpan {
    public final float spacing;

    public LetterSpacingSpan2(float f) {
        this.spacing = f;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setLetterSpacing(this.spacing);
    }

    /**
     * Applying the spacing while measuring as well as drawing keeps the measured widths equal to
     * the drawn ones.
     */
    @Override // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint textPaint) {
        textPaint.setLetterSpacing(this.spacing);
    }
}
