/*
 * An immutable bundle of the objects that billing tasks need, plus one mutable service field that
 * callers assign themselves.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;

/**
 * The billing client as its queued tasks see it: the app context, the client the purchase queries go
 * through, the holder that logs billing events and the holder of the purchases-updated listener.
 */
public final class BillingClientWrapper {

    public final Context context;

    /**
     * Typed as Object, so callers cast it to the client type they expect.
     */
    public final Object billingClient;

    /**
     * Both holders have the same type and are taken in the order dataHolder, then listenerHolder.
     * Swapped arguments still compile but mix up the two roles.
     */
    public final BillingDataHolder dataHolder;

    public final BillingDataHolder listenerHolder;

    // The bound billing service; null while it is not connected.
    public com.android.vending.billing.IInAppBillingService service;

    public BillingClientWrapper(Context context, Object billingClient, BillingDataHolder dataHolder, BillingDataHolder listenerHolder) {
        this.context = context;
        this.billingClient = billingClient;
        this.dataHolder = dataHolder;
        this.listenerHolder = listenerHolder;
    }
}
