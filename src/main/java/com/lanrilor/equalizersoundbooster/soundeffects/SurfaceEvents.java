/*
 * Callback contract for a video render view's surface lifecycle, mirroring SurfaceHolder.Callback
 * with the same arguments.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.SurfaceHolder;

/**
 * Told when the surface of a video render view is created, changed or destroyed.
 */
public interface SurfaceEvents {
    void onSurfaceCreated(SurfaceHolder holder);

    void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height);

    void onSurfaceDestroyed(SurfaceHolder holder);
}
