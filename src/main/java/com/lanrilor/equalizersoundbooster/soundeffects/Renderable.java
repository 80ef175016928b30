/*
 * Contract for objects that draw onto a Canvas and report their width, height, size and load
 * state.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Canvas;

public interface Renderable {
    void draw(Canvas windowDecorCanvas);

    int getHeight();

    long getSize();

    int getWidth();

    boolean isLoaded();
}
