/*
 * Wraps a view with mutable bounds and size fields, which stay zero until callers set them.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;

public final class ViewMetrics {
    public final View view;
    public int bottom;
    public int height;
    public int left;
    public int right;
    public int top;
    public int width;

    public ViewMetrics(View view) {
        this.view = view;
    }
}
