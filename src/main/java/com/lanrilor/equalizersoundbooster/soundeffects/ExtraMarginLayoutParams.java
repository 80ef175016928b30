/*
 * Carries the usual child margins plus two extra fields, childIndex and gravity, for a ViewGroup
 * that needs them; the constructors mirror the MarginLayoutParams ones.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtraMarginLayoutParams extends ViewGroup.MarginLayoutParams {
    /**
     * Starts at 0 for every constructor except the copy constructor, which takes the source value.
     */
    public int childIndex = 0;
    public int gravity;

    /**
     * Copies the margins and childIndex from the source; gravity is not copied, so it stays at its
     * default of 0.
     */
    public ExtraMarginLayoutParams(ExtraMarginLayoutParams extraMarginLayoutParams) {
        super(extraMarginLayoutParams);
        childIndex = extraMarginLayoutParams.childIndex;
    }

    public ExtraMarginLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public ExtraMarginLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ExtraMarginLayoutParams(int width, int height) {
        super(width, height);
    }
}
