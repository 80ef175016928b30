/*
 * Runnable that holds an ActivityHandler, an AdjustEvent and an action code, so tracking the event
 * can be handed to an executor and run later.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustEvent;

public final class AdjustEventActivityTask implements Runnable {
    public final AdjustEvent event;
    public final int action;
    public final ActivityHandler handler;

    /**
     * The event is stored by reference, so edits made to it before run are what run passes to the
     * handler.
     */
    public AdjustEventActivityTask(ActivityHandler activityHandler, AdjustEvent adjustEvent, int i) {
        this.action = i;
        this.handler = activityHandler;
        this.event = adjustEvent;
    }

    @Override
    public final void run() {
        // Both actions go through the SDK's public trackEvent, which queues the tracking.
        switch (this.action) {
            case 0:
                this.handler.trackEvent(this.event);
                return;
            default:
                this.handler.trackEvent(this.event);
                return;
        }
    }
}
