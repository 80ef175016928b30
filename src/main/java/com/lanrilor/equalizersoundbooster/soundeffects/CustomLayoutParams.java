/*
 * Subclass of LinearLayout.LayoutParams that adds no fields. Each constructor forwards to the
 * matching superclass constructor, covering explicit sizes, XML attributes and copies of generic
 * or margin params.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CustomLayoutParams extends LinearLayout.LayoutParams {
    public CustomLayoutParams(int width, int height) {
        super(width, height);
    }

    public CustomLayoutParams(Context context, AttributeSet set) {
        super(context, set);
    }

    public CustomLayoutParams(ViewGroup.LayoutParams params) {
        super(params);
    }

    public CustomLayoutParams(ViewGroup.MarginLayoutParams params) {
        super(params);
    }
}
