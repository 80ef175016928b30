/*
 * Runnable that calls one of three static SurfaceTextureHelper methods on the stored helper,
 * chosen by action. Action 0 runs OooO00o, 1 runs OooO0Oo, and any other value runs OooO0OO.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import org.webrtc.SurfaceTextureHelper;

public final class SurfaceTextureTask implements Runnable {
    public final int action;
    public final SurfaceTextureHelper helper;

    public SurfaceTextureTask(SurfaceTextureHelper surfaceTextureHelper, int i) {
        this.action = i;
        this.helper = surfaceTextureHelper;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                SurfaceTextureHelper.OooO00o(this.helper);
                return;
            case 1:
                SurfaceTextureHelper.OooO0Oo(this.helper);
                return;
            default:
                SurfaceTextureHelper.OooO0OO(this.helper);
                return;
        }
    }
}
