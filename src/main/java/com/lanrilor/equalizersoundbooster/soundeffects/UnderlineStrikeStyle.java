/*
 * Text span that forces underline and strike-through on or off: on each draw it sets both flags on
 * the TextPaint, so passing false removes that decoration from the paint.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class UnderlineStrikeStyle extends CharacterStyle {
    public final boolean underline;
    public final boolean strikeThrough;
    public UnderlineStrikeStyle(boolean underline, boolean strikeThrough) {
        this.underline = underline;
        this.strikeThrough = strikeThrough;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        paint.setUnderlineText(underline);
        paint.setStrikeThruText(strikeThrough);
    }
}
