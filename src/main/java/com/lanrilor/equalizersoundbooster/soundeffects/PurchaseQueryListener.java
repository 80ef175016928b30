/*
 * Handles the result of a purchases query for one product type, chosen by the index given at
 * construction: 0 matches against the manager's in-app products, and any other value against its
 * subscriptions. On a successful response, each returned purchase is checked against every product
 * entry. Each match is converted and handed to the manager, and isPurchased is then recomputed.
 * Whether the query succeeded or not, the listener marks its own type as queried. If the other
 * type's flag is already set, it notifies the manager's purchaseListener, so the query that
 * answers second is the one that triggers it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseQueryListener implements PurchasesResponseListener {

    /**
     * 0 selects in-app products; any other value selects subscriptions.
     */
    public final int purchaseIndex;

    public final PurchaseManager purchaseManager;

    public PurchaseQueryListener(PurchaseManager manager, int index) {
        this.purchaseIndex = index;
        this.purchaseManager = manager;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        switch (purchaseIndex) {
            case 0:
                int responseCode = billingResult.getResponseCode();
                purchases.size();
                // Response code 0 is the billing library's OK code; any other code skips matching
                // but still marks the query as done.
                if (billingResult.getResponseCode() == 0) {
                    for (Purchase purchase : (List<Purchase>) purchases) {
                        ArrayList items = purchaseManager.inAppProducts;
                        int size = items.size();
                        int index = 0;
                        // One purchase can cover several products, so the scan does not stop at
                        // the first match: a purchase listing products x and y, with entries for
                        // both, causes two handle calls.
                        while (index < size) {
                            Object item = items.get(index);
                            index++;
                            ProductEntry product = (ProductEntry) item;
                            if (purchase.getProducts().contains(product.id)) {
                                purchase.getOrderId();
                                purchaseManager.handleInAppPurchase(PurchaseConverter.convert(purchase), product.id);
                                // isPurchased is recomputed from hasActivePurchase after each
                                // match rather than simply set to true.
                                purchaseManager.isPurchased = purchaseManager.hasActivePurchase();
                            }
                        }
                    }
                    // The own flag is set before the other one is checked, so whichever query
                    // answers second sees both flags set and fires the listener.
                    purchaseManager.inAppQueried = true;
                    if (purchaseManager.subscriptionsQueried) {
                        PurchasesQueriedListener listener1 = purchaseManager.purchaseListener;
                        if (listener1 != null) {
                            listener1.onQueryFinished();
                        }
                    }
                } else {
                    // A failed query still counts as finished, so an error does not hold the
                    // listener back forever.
                    purchaseManager.inAppQueried = true;
                    if (purchaseManager.subscriptionsQueried) {
                        PurchasesQueriedListener listener1 = purchaseManager.purchaseListener;
                        if (listener1 != null) {
                            listener1.onQueryFinished();
                        }
                    }
                }
                break;
            default:
                responseCode = billingResult.getResponseCode();
                purchases.size();
                if (billingResult.getResponseCode() == 0) {
                    for (Purchase purchase : (List<Purchase>) purchases) {
                        ArrayList items = purchaseManager.subscriptionProducts;
                        int size = items.size();
                        int index = 0;
                        while (index < size) {
                            Object item = items.get(index);
                            index++;
                            ProductEntry product = (ProductEntry) item;
                            if (purchase.getProducts().contains(product.id)) {
                                // Same matching as the in-app branch, but against
                                // subscriptionProducts and through handleSubscriptionPurchase.
                                purchaseManager.handleSubscriptionPurchase(PurchaseConverter.convert(purchase), product.id);
                                purchaseManager.isPurchased = purchaseManager.hasActivePurchase();
                            }
                        }
                    }
                    purchaseManager.subscriptionsQueried = true;
                    if (purchaseManager.inAppQueried) {
                        PurchasesQueriedListener listener1 = purchaseManager.purchaseListener;
                        if (listener1 != null) {
                            listener1.onQueryFinished();
                        }
                    }
                } else {
                    purchaseManager.subscriptionsQueried = true;
                    if (purchaseManager.inAppQueried) {
                        PurchasesQueriedListener listener1 = purchaseManager.purchaseListener;
                        if (listener1 != null) {
                            listener1.onQueryFinished();
                        }
                    }
                }
                break;
        }
    }
}
