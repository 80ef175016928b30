/*
 * A SurfaceView that passes surface creation, change and destruction on to a controller it holds
 * only weakly, and that can resize itself through its layout params. bind must run first: it
 * stores the controller, makes the surface translucent and registers a new SurfaceHolderCallback.
 * Before that, every holder callback finds a null reference and does nothing. All instances share
 * one static list of registered callbacks, which each bind prunes.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.PixelFormat;
import android.content.Context;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class CallbackSurfaceView extends BaseSurfaceView implements SurfaceHolder.Callback, VideoRenderView {
    /**
     * Shared by every instance. It gains one entry per bind and loses entries only when a later
     * bind finds that their weakly held callback has been collected.
     */
    public static final ArrayList CALLBACKS = new ArrayList();
    /**
     * Weak, so the view does not keep the controller alive. Once the controller is collected, it
     * simply stops receiving surface events.
     */
    public WeakReference controllerRef;
    public SurfaceHolderCallback holderCallback;

    public CallbackSurfaceView(Context context) {
        super(context);
    }

    @Override
    public final void resize(int width, int height) {
        // Layout params must already be set, because they are used without a null check. Width and
        // height are taken as LayoutParams values.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        setLayoutParams(layoutParams);
    }

    @Override
    public final void bind(com.bytedance.sdk.openadsdk.core.SI.Yhp.kU controller) {
        this.controllerRef = new WeakReference(controller);
        SurfaceHolder holder = getHolder();
        holder.setFormat(PixelFormat.TRANSLUCENT);
        // drop callbacks whose target has already been collected
        Iterator it = CALLBACKS.iterator();
        while (it.hasNext()) {
            SurfaceHolderCallback surfaceHolderCallback = (SurfaceHolderCallback) it.next();
            if (surfaceHolderCallback != null && ((SurfaceHolder.Callback) surfaceHolderCallback.callbackRef.get()) == null) {
                // The wrapper is removed from the holder as well as from the list, so the holder
                // no longer calls into it.
                holder.removeCallback(surfaceHolderCallback);
                it.remove();
            }
        }
        // Recorded in the shared list so that a later bind can drop it from the holder once its
        // referenced callback is gone.
        this.holderCallback = new SurfaceHolderCallback(this);
        CALLBACKS.add(this.holderCallback);
        holder.addCallback(this.holderCallback);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override // android.view.SurfaceView
    public final void onWindowVisibilityChanged(int i) {
        super.onWindowVisibilityChanged(i);
    }

    public void setWindowVisibilityChangedListener(WindowVisibilityListener listener) {
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        // The controller must implement SurfaceEvents. surfaceCreated and surfaceDestroyed use the
        // same guard, so they also ignore events that arrive before bind or after the controller
        // is collected.
        WeakReference weakReference = this.controllerRef;
        if (weakReference != null && weakReference.get() != null) {
            ((SurfaceEvents) this.controllerRef.get()).onSurfaceChanged(surfaceHolder, format, width, height);
        }
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        WeakReference weakReference = this.controllerRef;
        if (weakReference != null && weakReference.get() != null) {
            ((SurfaceEvents) this.controllerRef.get()).onSurfaceCreated(surfaceHolder);
        }
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        WeakReference weakReference = this.controllerRef;
        if (weakReference != null && weakReference.get() != null) {
            ((SurfaceEvents) this.controllerRef.get()).onSurfaceDestroyed(surfaceHolder);
        }
    }
}
