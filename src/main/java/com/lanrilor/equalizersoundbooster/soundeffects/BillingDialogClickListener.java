/*
 * One listener class serves both sheet buttons, told apart by kind. It reads the sheet's handler
 * and product at click time, then dismisses the sheet.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;

/**
 * The billing test sheet's two buttons: kind 0 (continue) reports the shown product as bought
 * to the sheet's purchase handler, kind 1 (cancel) reports a cancel; either closes the sheet.
 */
public final class BillingDialogClickListener implements View.OnClickListener {
    public final BillingTestDialog dialog;
    public final int kind;

    public BillingDialogClickListener(BillingTestDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        BillingCallback handler = dialog.purchaseHandler;
        // With no handler set, the click only closes the sheet.
        if (handler != null) {
            if (kind == 0) {
                // A missing product reports a null product id instead of failing; the second
                // argument is always null.
                handler.onSuccess(dialog.billingProduct == null ? null : dialog.billingProduct.getProductId(), null);
            } else {
                // Any kind other than 0 counts as a cancel.
                handler.onCancel();
            }
        }
        dialog.dismiss();
    }
}
