/*
 * Bottom-sheet dialog that shows a billing product's title, description, id and price, and wires
 * its continue and cancel views to click listeners. onCreate reads billingProduct and
 * selectedPriceIndex once when it fills the views, so both must be set before the dialog is
 * created. Each listener receives the dialog itself, with code 0 for continue and 1 for cancel.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.android.billingclient.api.ProductDetails;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BillingTestDialog extends BottomSheetDialog {
    public ProductDetails billingProduct;
    public TextView continueButton;
    public TextView descriptionView;
    public TextView idView;
    public TextView priceView;
    public BillingCallback purchaseHandler;
    /**
     * Read only in onCreate, where it picks which price text is shown.
     */
    public int selectedPriceIndex;
    public TextView titleView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.view_billing_test);
        this.titleView = (TextView) findViewById(R.id.txtTitle);
        this.descriptionView = (TextView) findViewById(R.id.txtDescription);
        this.idView = (TextView) findViewById(R.id.txtId);
        this.priceView = (TextView) findViewById(R.id.txtPrice);
        this.continueButton = (TextView) findViewById(R.id.txtContinuePurchase);
        ProductDetails product = this.billingProduct;
        // With no product, the text views keep their layout text, but both click listeners below
        // are still attached.
        if (product != null) {
            this.titleView.setText(product.getTitle());
            this.descriptionView.setText(product.getDescription());
            this.idView.setText(product.getProductId());
            // Index 1 shows the one-time offer's price. Any other value shows the first phase of
            // the first offer, which fails if the product has no offers or no phases.
            if (this.selectedPriceIndex == 1) {
                this.priceView.setText(product.getOneTimePurchaseOfferDetails().getFormattedPrice());
            } else {
                this.priceView.setText(product.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
            }
        }
        this.continueButton.setOnClickListener(new BillingDialogClickListener(this, 0));
        findViewById(R.id.txtCancelPurchase).setOnClickListener(new BillingDialogClickListener(this, 1));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the sheet spans the window's width and is
        // only as tall as its content. This is applied again each time the dialog starts.
        getWindow().setLayout(-1, -2);
    }

    public BillingTestDialog(Context context) {
        super(context);
    }
}
