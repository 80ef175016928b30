/*
 * Line height span that gives each line of a span a fixed height of ceil(lineHeight). It splits
 * the added or removed space above and below by topRatio, or by the font's own ascent share when
 * topRatio is -1. The first line can keep its original ascent and the last line its original
 * descent. The adjusted metrics are computed on the first chooseHeight call and reused for every
 * later line.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class TopRatioLineHeightSpan implements LineHeightSpan {
    public final boolean clampBottom;
    public final boolean clampTop;
    public final float lineHeight;
    public final int spanEnd;
    public final float topRatio;
    /**
     * Integer.MIN_VALUE in adjustedAscent marks the cached metrics as not yet computed.
     */
    public int adjustedAscent = Integer.MIN_VALUE;
    public int ascentAdjusted = Integer.MIN_VALUE;
    public int descentAdjusted = Integer.MIN_VALUE;
    public int descentBottom = Integer.MIN_VALUE;
    public int extraBottom;
    public int extraTop;

    public TopRatioLineHeightSpan(float lineHeight, int spanEnd, boolean clampTop, boolean clampBottom, float topRatio) {
        this.lineHeight = lineHeight;
        this.spanEnd = spanEnd;
        this.clampTop = clampTop;
        this.clampBottom = clampBottom;
        this.topRatio = topRatio;
        // Accepts only a topRatio in [0, 1] or exactly -1; NaN fails both tests and throws.
        if (0.0f <= topRatio) {
            if (topRatio <= 1.0f) {
                return;
            }
        } else if (topRatio == -1.0f) {
            return;
        }
        throw new IllegalStateException(("topRatio should be in [0..1] range or -1").toString());
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanStartV, int currentLineHeight, Paint.FontMetricsInt fontMetricsInt) {
        int descent = fontMetricsInt.descent;
        int ascent = fontMetricsInt.ascent;
        // Font metrics with zero or negative height are left as they are.
        if (descent - ascent <= 0) {
            return;
        }
        boolean isLastLine = false;
        // The first line is detected by start being 0 in the whole text, and the last line by end
        // matching spanEnd.
        boolean isFirstLine = start == 0;
        if (end == this.spanEnd) {
            isLastLine = true;
        }
        boolean clampBottom = this.clampBottom;
        boolean clampTop = this.clampTop;
        // Nothing to adjust when the span is a single line clamped on both sides
        if (isFirstLine && isLastLine && clampTop && clampBottom) {
            return;
        }
        if (this.adjustedAscent == Integer.MIN_VALUE) {
            int targetHeight = (int) ((float) Math.ceil((double) this.lineHeight));
            int extraHeight = targetHeight - (descent - ascent);
            float ratio = this.topRatio;
            if (ratio == -1.0f) {
                ratio = Math.abs((float) fontMetricsInt.ascent) / (fontMetricsInt.descent - fontMetricsInt.ascent);
            }
            // Example: lineHeight 30, ascent -16 and descent 4 give extra 10 and ratio 0.8. The
            // shift is ceil(0.2 * 10) = 2, so descent becomes 6 and ascent 6 - 30 = -24, which
            // puts 8 above and 2 below. When the font is taller than the target, the shift is
            // ceil(extra * ratio) instead.
            int shift = (int) ((float) (extraHeight <= 0 ? Math.ceil(extraHeight * ratio) : Math.ceil((1.0f - ratio) * extraHeight)));
            int originalDescent = fontMetricsInt.descent;
            int bottom = originalDescent + shift;
            this.descentBottom = bottom;
            int top = bottom - targetHeight;
            this.ascentAdjusted = top;
            if (clampTop) {
                top = fontMetricsInt.ascent;
            }
            this.adjustedAscent = top;
            if (clampBottom) {
                bottom = originalDescent;
            }
            this.descentAdjusted = bottom;
            this.extraTop = fontMetricsInt.ascent - top;
            this.extraBottom = bottom - originalDescent;
        }
        fontMetricsInt.ascent = isFirstLine ? this.adjustedAscent : this.ascentAdjusted;
        fontMetricsInt.descent = isLastLine ? this.descentAdjusted : this.descentBottom;
    }
}
