/*
 * Bitmap sink whose put discards every bitmap it receives and keeps nothing.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Bitmap;

public final class BitmapNoOpTarget extends PreloadBarcodeHelper {
    @Override
    public final void put(Bitmap bitmap) {
    }

    public BitmapNoOpTarget(int i) {
        super(i);
    }
}
