/*
 * Static helpers that map any visibility to either VISIBLE or one chosen hidden state.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;

/**
 * Applies a visibility to a view: anything but VISIBLE hides it, as GONE or as INVISIBLE.
 */
public final class VolumeHelper {
    private VolumeHelper() {
    }

    public static void applyGone(int visibility, View view) {
        // For example, INVISIBLE passed here becomes GONE.
        view.setVisibility(visibility == View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    public static void applyVisible(int visibility, View view) {
        // For example, GONE passed here becomes INVISIBLE, so the layout still keeps the view's
        // space.
        view.setVisibility(visibility == View.VISIBLE ? View.VISIBLE : View.INVISIBLE);
    }
}
