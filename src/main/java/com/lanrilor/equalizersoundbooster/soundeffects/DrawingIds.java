/*
 * A static helper that returns the view's unique drawing id from the platform View method.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public abstract class DrawingIds {
    public static final long getUniqueDrawingId(@NotNull View view) {
        return view.getUniqueDrawingId();
    }
}
