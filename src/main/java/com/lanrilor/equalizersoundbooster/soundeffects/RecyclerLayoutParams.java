/*
 * Margin layout params that also carry per-child state: a view holder, decoration insets and two
 * flags. Each constructor forwards to MarginLayoutParams. The copy constructor uses the plain
 * LayoutParams overload, so only width and height come from the source, not its margins or its
 * extra fields.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class RecyclerLayoutParams extends ViewGroup.MarginLayoutParams {

    public androidx.recyclerview.widget.RecyclerView.ViewHolder mViewHolder;

    /**
     * The Rect is final and allocated once per params object, so it is updated in place.
     */
    public final Rect mDecorInsets = new Rect();

    public boolean mInsetsDirty = true;

    public boolean mPendingInvalidate = false;

    public RecyclerLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public RecyclerLayoutParams(int width, int height) {
        super(width, height);
    }

    public RecyclerLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public RecyclerLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public RecyclerLayoutParams(RecyclerLayoutParams source) {
        super((ViewGroup.LayoutParams) source);
    }

}
