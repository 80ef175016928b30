/*
 * Runnable that applies a stored size pair to a WebRTC view object later, with kind choosing the
 * target's type and which call it gets.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import org.webrtc.SurfaceTextureHelper;
import org.webrtc.SurfaceViewRenderer;

public final class DeferredViewAction implements Runnable {
    public final Object target;
    public final int first;
    public final int second;
    public final int kind;

    public DeferredViewAction(int i, int i2, int i3, Object obj) {
        this.kind = i3;
        this.target = obj;
        this.first = i;
        this.second = i2;
    }

    @Override
    public final void run() {
        // Kind 0 casts target to SurfaceTextureHelper and sets the texture size; any other kind
        // treats it as a SurfaceViewRenderer with rotation 0, so a target of the wrong type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ((SurfaceTextureHelper) this.target).setTextureSize(this.first, this.second);
                return;
            default:
                ((SurfaceViewRenderer) this.target).onFrameResolutionChanged(this.first, this.second, 0);
                return;
        }
    }
}
