/*
 * Glide target that keeps the loaded bitmap for one frame. When the bitmap arrives, the target
 * posts itself to a Handler as message 1, due at a given uptime.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class FrameTarget extends CustomTarget {
    public final long targetTimeMs;
    public final int frameIndex;
    public Bitmap resource;
    public final Handler handler;

    public FrameTarget(Handler handler, int i, long j) {
        // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so the image is loaded at its own size.
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.handler = handler;
        this.frameIndex = i;
        this.targetTimeMs = j;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // Drops the bitmap so it is not drawn after Glide reclaims it.
        this.resource = null;
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        this.resource = (Bitmap) obj;
        Handler handler = this.handler;
        // The message object is this target, so the receiver can read frameIndex and resource. The
        // target time is measured on the Handler's uptime clock.
        handler.sendMessageAtTime(handler.obtainMessage(1, this), this.targetTimeMs);
    }
}
