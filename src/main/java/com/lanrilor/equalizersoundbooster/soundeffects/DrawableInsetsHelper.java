/*
 * Static helper that returns a drawable's optical insets; both the Insets type and the call need
 * API 29 or later.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Insets;
import android.graphics.drawable.Drawable;

public abstract class DrawableInsetsHelper {
    public static Insets getOpticalInsets(Drawable drawable) {
        Insets opticalInsets;
        opticalInsets = drawable.getOpticalInsets();
        return opticalInsets;
    }
}
