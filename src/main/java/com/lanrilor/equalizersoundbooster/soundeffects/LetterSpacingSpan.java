/*
 * A text span that applies a fixed letter spacing in pixels, both when drawing and when measuring,
 * by converting it to the em-relative value that TextPaint expects: the spacing is divided by the
 * text size times the horizontal scale.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    public final float spacing;

    public LetterSpacingSpan(float f) {
        this.spacing = f;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        float width = textPaint.getTextSize() * textPaint.getTextScaleX();
        // A zero size would divide by zero, so the paint is left unchanged. For example, spacing 2
        // at size 20 and scale 1 gives 0.1 em.
        if (width == 0.0f) {
            return;
        }
        textPaint.setLetterSpacing(this.spacing / width);
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint textPaint) {
        float width = textPaint.getTextSize() * textPaint.getTextScaleX();
        if (width == 0.0f) {
            return;
        }
        textPaint.setLetterSpacing(this.spacing / width);
    }
}
