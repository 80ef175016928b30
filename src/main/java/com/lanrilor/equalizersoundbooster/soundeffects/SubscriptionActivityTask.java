/*
 * Runnable that holds an ActivityHandler, an AdjustPlayStoreSubscription and an action code, so
 * tracking the subscription can be queued and run later by whatever executes it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustPlayStoreSubscription;

public final class SubscriptionActivityTask implements Runnable {
    public final AdjustPlayStoreSubscription subscription;
    public final int action;
    public final ActivityHandler handler;

    /**
     * The subscription is held by reference, so its state at the time run executes is what gets
     * passed to the handler.
     */
    public SubscriptionActivityTask(ActivityHandler activityHandler, AdjustPlayStoreSubscription adjustPlayStoreSubscription, int i) {
        this.action = i;
        this.handler = activityHandler;
        this.subscription = adjustPlayStoreSubscription;
    }

    @Override
    public final void run() {
        // Every action, even a negative one, goes through the SDK's public trackPlayStoreSubscription.
        switch (this.action) {
            case 0:
                this.handler.trackPlayStoreSubscription(this.subscription);
                return;
            default:
                this.handler.trackPlayStoreSubscription(this.subscription);
                return;
        }
    }
}
