/*
 * Forwards every drawing call to the wrapped VectorDrawable, so it behaves like that drawable;
 * each call throws NullPointerException if vectorDrawable has not been set.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;

/**
 * Draws through the wrapped VectorDrawable: bounds, alpha, colour filter and size all go to it.
 */
public final class VectorDrawableImpl extends VectorDrawableBase {
    @Override
    public void draw(Canvas canvas) {
        vectorDrawable.draw(canvas);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Without passing the bounds on, the wrapped drawable would keep its old bounds and draw
        // in the wrong place.
        vectorDrawable.setBounds(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
        vectorDrawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        vectorDrawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Opacity is whatever the wrapped drawable reports.
        return vectorDrawable.getOpacity();
    }

    @Override
    public int getIntrinsicWidth() {
        return vectorDrawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return vectorDrawable.getIntrinsicHeight();
    }
}
