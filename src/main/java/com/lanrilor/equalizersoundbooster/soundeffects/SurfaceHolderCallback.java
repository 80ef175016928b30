/*
 * Sits between a SurfaceHolder and the real callback. Each of the three callbacks reads the weak
 * reference afresh and forwards the same arguments only while the target is still reachable.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.SurfaceHolder;

import java.lang.ref.WeakReference;

/**
 * Hands a surface holder's events on to a callback held weakly, so the holder never keeps it
 * alive; once the callback is collected the events are dropped.
 */
public class SurfaceHolderCallback implements SurfaceHolder.Callback {
    /**
     * The only reference to the target held here, so the target must be kept reachable elsewhere
     * or its events stop.
     */
    public final WeakReference<SurfaceHolder.Callback> callbackRef;

    public SurfaceHolderCallback(SurfaceHolder.Callback callback) {
        this.callbackRef = new WeakReference<>(callback);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Read once into a local so the null check and the call see the same object, even if the
        // target is collected between them.
        SurfaceHolder.Callback callback = callbackRef.get();
        if (callback != null) {
            callback.surfaceCreated(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        SurfaceHolder.Callback callback = callbackRef.get();
        if (callback != null) {
            callback.surfaceChanged(holder, format, width, height);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        SurfaceHolder.Callback callback = callbackRef.get();
        if (callback != null) {
            callback.surfaceDestroyed(holder);
        }
    }
}
