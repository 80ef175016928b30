/*
 * Runnable that calls one of two static methods on c2 with the stored target: action 0 selects
 * OooO0OO, and any other value selects OooO0O0.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.applovin.impl.c2;

public final class SwitchRunnable implements Runnable {
    public final int action;
    public final c2 target;

    public SwitchRunnable(c2 impl, int i) {
        this.action = i;
        this.target = impl;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                c2.OooO0OO(this.target);
                return;
            default:
                c2.OooO0O0(this.target);
                return;
        }
    }
}
