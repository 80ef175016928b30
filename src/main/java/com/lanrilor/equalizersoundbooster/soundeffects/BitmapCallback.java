/*
 * Callback receiving each Bitmap with its ImageItem, plus a completion signal.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Bitmap;

public interface BitmapCallback  {
    void onBitmap(Bitmap bitmap, ImageItem item);
    void onComplete();
}
