/*
 * Runnable that defers one ActivityHandler routine. It keeps the handler and an action code, and
 * run calls the static ActivityHandler method picked by that code, passing it the handler.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.adjust.sdk.ActivityHandler;

public final class ActivityHandlerTask implements Runnable {
    public final int action;
    public final ActivityHandler handler;

    public ActivityHandlerTask(ActivityHandler activityHandler, int i) {
        this.action = i;
        this.handler = activityHandler;
    }

    @Override
    public final void run() {
        // Codes 0 to 7 each select their own routine. Any other value, negative or above 7, falls
        // to default and runs OoooO00, so every code runs some routine.
        switch (this.action) {
            case 0:
                ActivityHandler.OooOoo0(this.handler);
                return;
            case 1:
                ActivityHandler.OooO(this.handler);
                return;
            case 2:
                ActivityHandler.OooOoO0(this.handler);
                return;
            case 3:
                ActivityHandler.Oooo(this.handler);
                return;
            case 4:
                ActivityHandler.OooOO0(this.handler);
                return;
            case 5:
                ActivityHandler.OooOoo(this.handler);
                return;
            case 6:
                ActivityHandler.OooOo0(this.handler);
                return;
            case 7:
                ActivityHandler.OooO00o(this.handler);
                return;
            default:
                ActivityHandler.OoooO00(this.handler);
                return;
        }
    }
}
