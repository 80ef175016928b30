/*
 * Runnable that passes its target to one of two static methods of com.applovin.impl.sdk.d: OooO0OO
 * for mode 0, OooO0O0 for any other mode.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class DelegatingRunnable implements Runnable {
    public final int mode;
    public final com.applovin.impl.sdk.d target;

    public DelegatingRunnable(com.applovin.impl.sdk.d d, int i) {
        this.mode = i;
        this.target = d;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                com.applovin.impl.sdk.d.OooO0OO(this.target);
                return;
            default:
                com.applovin.impl.sdk.d.OooO0O0(this.target);
                return;
        }
    }
}
