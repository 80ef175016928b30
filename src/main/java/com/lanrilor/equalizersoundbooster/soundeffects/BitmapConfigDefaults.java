/*
 * A constant holder; ARGB_8888 stores four bytes per pixel, with full alpha and color.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Bitmap;

/**
 * The bitmap config an image is decoded to unless the load asks for another.
 */
public final class BitmapConfigDefaults {
    public static final Bitmap.Config DEFAULT = Bitmap.Config.ARGB_8888;

    private BitmapConfigDefaults() {
    }
}
