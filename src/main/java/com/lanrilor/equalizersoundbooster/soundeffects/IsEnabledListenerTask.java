/*
 * Runnable that holds an ActivityHandler, an OnIsEnabledListener and an action code, so a query of
 * the handler's enabled state can be queued and run later.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.OnIsEnabledListener;

public final class IsEnabledListenerTask implements Runnable {
    public final OnIsEnabledListener listener;
    public final int action;
    public final ActivityHandler handler;

    /**
     * The listener is kept by reference, so the object passed here is the one the handler receives
     * when run executes.
     */
    public IsEnabledListenerTask(ActivityHandler activityHandler, OnIsEnabledListener onIsEnabledListener, int i) {
        this.action = i;
        this.handler = activityHandler;
        this.listener = onIsEnabledListener;
    }

    @Override
    public final void run() {
        // Every action goes through the SDK's public isEnabled, which answers the listener.
        switch (this.action) {
            case 0:
                this.handler.isEnabled(this.listener);
                return;
            case 1:
                this.handler.isEnabled(this.listener);
                return;
            default:
                this.handler.isEnabled(this.listener);
                return;
        }
    }
}
