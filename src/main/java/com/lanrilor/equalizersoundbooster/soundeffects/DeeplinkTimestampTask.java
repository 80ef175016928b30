/*
 * Runnable that hands a stored deeplink's URL and a long timestamp to
 * ActivityHandler.processDeeplink when it runs. The timestamp is passed through unchanged,
 * whatever delay lies between construction and run.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustDeeplink;

public final class DeeplinkTimestampTask implements Runnable {
    public final int action;
    public final ActivityHandler handler;
    public final AdjustDeeplink deeplink;
    public final long timestamp;

    public DeeplinkTimestampTask(ActivityHandler activityHandler, AdjustDeeplink adjustDeeplink, long timestamp, int action) {
        this.action = action;
        this.handler = activityHandler;
        this.deeplink = adjustDeeplink;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        // Adjust 5.0.1 takes a deeplink's URL and click time through one public routine,
        // processDeeplink, so every code goes there.
        switch (this.action) {
            case 0:
                // getUrl is read at run time, not in the constructor, so a null deeplink only
                // fails here, with a NullPointerException, when the task runs.
                this.handler.processDeeplink(this.deeplink.getUrl(), this.timestamp);
                return;
            case 1:
                this.handler.processDeeplink(this.deeplink.getUrl(), this.timestamp);
                return;
            case 2:
                this.handler.processDeeplink(this.deeplink.getUrl(), this.timestamp);
                return;
            default:
                this.handler.processDeeplink(this.deeplink.getUrl(), this.timestamp);
                return;
        }
    }
}
