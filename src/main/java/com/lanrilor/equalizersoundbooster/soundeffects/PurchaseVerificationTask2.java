/*
 * Runnable that, when run, asks the ActivityHandler to verify and track a Play Store purchase
 * described by the stored AdjustEvent, passing along the listener that receives the verification
 * result.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.OnPurchaseVerificationFinishedListener;

public final class PurchaseVerificationTask2 implements Runnable {
    public final int action;
    public final ActivityHandler handler;
    public final AdjustEvent event;
    public final OnPurchaseVerificationFinishedListener listener;

    public PurchaseVerificationTask2(ActivityHandler activityHandler, AdjustEvent adjustEvent,
            OnPurchaseVerificationFinishedListener onPurchaseVerificationFinishedListener, int action) {
        this.action = action;
        this.handler = activityHandler;
        this.event = adjustEvent;
        this.listener = onPurchaseVerificationFinishedListener;
    }

    @Override
    public void run() {
        // Both branches make the same call with the same arguments, so the action code has no
        // effect on the outcome.
        switch (this.action) {
            case 0:
                this.handler.verifyAndTrackPlayStorePurchase(this.event, this.listener);
                return;
            default:
                this.handler.verifyAndTrackPlayStorePurchase(this.event, this.listener);
                return;
        }
    }
}
