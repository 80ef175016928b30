/*
 * Runnable that holds an ActivityHandler, an AdjustAdRevenue and an action code, so reporting the
 * revenue can be deferred to whichever thread executes it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustAdRevenue;

public final class AdRevenueActivityTask implements Runnable {
    public final AdjustAdRevenue adRevenue;
    public final int action;
    public final ActivityHandler handler;

    /**
     * Keeps a reference to adjustAdRevenue, not a copy, so changes made to it before run are what
     * run passes on.
     */
    public AdRevenueActivityTask(ActivityHandler activityHandler, AdjustAdRevenue adjustAdRevenue, int i) {
        this.action = i;
        this.handler = activityHandler;
        this.adRevenue = adjustAdRevenue;
    }

    @Override
    public final void run() {
        // Both actions go through the SDK's public trackAdRevenue, which queues the tracking.
        switch (this.action) {
            case 0:
                this.handler.trackAdRevenue(this.adRevenue);
                return;
            default:
                this.handler.trackAdRevenue(this.adRevenue);
                return;
        }
    }
}
