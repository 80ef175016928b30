/*
 * Runnable that, when run, passes the stored target to one of two static methods of d0: mode 0
 * selects the first and any other mode value selects the second.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.applovin.impl.d0;

public final class ActionRunnable implements Runnable {
    public final int mode;
    public final d0 target;

    public ActionRunnable(d0 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                d0.OooO0OO(this.target);
                return;
            default:
                d0.OooO0O0(this.target);
                return;
        }
    }
}
