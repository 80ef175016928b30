/*
 * Runnable that holds an ActivityHandler, a Play Store purchase and the listener for its
 * verification, so verifyPlayStorePurchase can be deferred and executed later by whatever runs it.
 * The outcome reaches the stored listener, since run itself returns nothing.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustPlayStorePurchase;
import com.adjust.sdk.OnPurchaseVerificationFinishedListener;

public final class PurchaseVerificationTask implements Runnable {
    public final OnPurchaseVerificationFinishedListener verificationListener;
    public final AdjustPlayStorePurchase purchase;
    public final int action;
    public final ActivityHandler handler;

    /**
     * Purchase and listener are kept as references, so whatever state they hold when run executes
     * is what the handler receives.
     */
    public PurchaseVerificationTask(ActivityHandler activityHandler, AdjustPlayStorePurchase adjustPlayStorePurchase, OnPurchaseVerificationFinishedListener onPurchaseVerificationFinishedListener, int i) {
        this.action = i;
        this.handler = activityHandler;
        this.purchase = adjustPlayStorePurchase;
        this.verificationListener = onPurchaseVerificationFinishedListener;
    }

    @Override
    public final void run() {
        // Both actions go through the SDK's public verifyPlayStorePurchase, with the same arguments.
        switch (this.action) {
            case 0:
                this.handler.verifyPlayStorePurchase(this.purchase, this.verificationListener);
                return;
            default:
                this.handler.verifyPlayStorePurchase(this.purchase, this.verificationListener);
                return;
        }
    }
}
