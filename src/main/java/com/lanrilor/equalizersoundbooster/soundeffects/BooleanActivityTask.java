/*
 * Runnable that pairs an ActivityHandler with a boolean and an action code. run passes both the
 * handler and the flag to the static ActivityHandler routine chosen by the code, so such a call
 * can be created now and executed later by whatever runs this Runnable.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.adjust.sdk.ActivityHandler;

public final class BooleanActivityTask implements Runnable {
    public final boolean enabled;
    public final int action;
    public final ActivityHandler handler;

    public BooleanActivityTask(ActivityHandler activityHandler, boolean z, int i) {
        this.action = i;
        this.handler = activityHandler;
        this.enabled = z;
    }

    @Override
    public final void run() {
        // Codes 0 to 7 map to distinct routines. Every other value, negatives included, reaches
        // default and runs OooO0o0 with the same flag.
        switch (this.action) {
            case 0:
                ActivityHandler.OooOO0O(this.handler, this.enabled);
                return;
            case 1:
                ActivityHandler.OooOO0o(this.handler, this.enabled);
                return;
            case 2:
                ActivityHandler.OooOOO(this.handler, this.enabled);
                return;
            case 3:
                ActivityHandler.OooOOOo(this.handler, this.enabled);
                return;
            case 4:
                ActivityHandler.OooO0OO(this.handler, this.enabled);
                return;
            case 5:
                ActivityHandler.OoooO(this.handler, this.enabled);
                return;
            case 6:
                ActivityHandler.OoooO0(this.handler, this.enabled);
                return;
            case 7:
                ActivityHandler.OoooOoO(this.handler, this.enabled);
                return;
            default:
                ActivityHandler.OooO0o0(this.handler, this.enabled);
                return;
        }
    }
}
