package com.lanrilor.equalizersoundbooster.soundeffects;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustEvent;

/**
 * Passes event to a static ActivityHandler method chosen by action.
 */
public final class AdjustEventActivityTask implements Runnable {
    public final AdjustEvent event;
    public final int action;
    public final ActivityHandler handler;

    public AdjustEventActivityTask(ActivityHandler activityHandler, AdjustEvent adjustEvent, int i) {
        this.action = i;
        this.handler = activityHandler;
        this.event = adjustEvent;
    }

    @Override
    public final void run() {
        // 0 runs OooOo0O; every other value runs Oooo0oO.
        switch (this.action) {
            case 0:
                ActivityHandler.OooOo0O(this.handler, this.event);
                return;
            default:
                ActivityHandler.Oooo0oO(this.handler, this.event);
                return;
        }
    }
}
