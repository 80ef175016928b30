/*
 * Margin layout parameters that carry four extra per-child fields for a parent layout to read.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ChildLayoutParams extends ViewGroup.MarginLayoutParams {
    public int priority;
    public boolean expanded;
    public float weight;
    public int slotIndex;

    public ChildLayoutParams(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }

    /**
     * The added fields start at zero or false here, even when the source is itself a
     * ChildLayoutParams.
     */
    public ChildLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public ChildLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
