package com.lanrilor.equalizersoundbooster.soundeffects;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustPlayStorePurchase;
import com.adjust.sdk.OnPurchaseVerificationFinishedListener;

/**
 * Passes the purchase and its listener together to a static ActivityHandler method chosen by
 * action.
 */
public final class PurchaseVerificationTask implements Runnable {
    public final OnPurchaseVerificationFinishedListener verificationListener;
    public final AdjustPlayStorePurchase purchase;
    public final int action;
    public final ActivityHandler handler;

    public PurchaseVerificationTask(ActivityHandler activityHandler, AdjustPlayStorePurchase adjustPlayStorePurchase, OnPurchaseVerificationFinishedListener onPurchaseVerificationFinishedListener, int i) {
        this.action = i;
        this.handler = activityHandler;
        this.purchase = adjustPlayStorePurchase;
        this.verificationListener = onPurchaseVerificationFinishedListener;
    }

    @Override
    public final void run() {
        // 0 runs Oooo000; every other value runs OooOooO. Both get the same three arguments in the
        // same order.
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
