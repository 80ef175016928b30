package com.lanrilor.equalizersoundbooster.soundeffects;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles one purchase query result. Index 0 is in-app products; any other value is subscriptions.
 */
public final class PurchaseQueryListener implements PurchasesQueryCallback {

    public final int purchaseIndex;

    public final AppState2 purchaseManager;

    public PurchaseQueryListener(AppState2 manager, int index) {
        this.purchaseIndex = index;
        this.purchaseManager = manager;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResponse billingResult, List purchases) {
        switch (purchaseIndex) {
            case 0:
                int responseCode = billingResult.responseCode;
                purchases.size();
                // A response code of 0 is OK in the Play Billing library. Any other code skips
                // processing but still marks the query done.
                if (billingResult.responseCode == 0) {
                    for (Purchase purchase : (List<Purchase>) purchases) {
                        ArrayList items = purchaseManager.inAppProducts;
                        int size = items.size();
                        int index = 0;
                        while (index < size) {
                            Object item = items.get(index);
                            index++;
                            ProductInfo product = (ProductInfo) item;
                            // A purchase can hold several product ids, so each known product is
                            // checked against its list.
                            if (purchase.OooO0O0().contains(product.productId)) {
                                purchase.OooO00o();
                                purchaseManager.handleInAppPurchase(PurchaseConverter.convert(purchase), product.productId);
                                // The purchased state is recomputed after every match, so it
                                // reflects all purchases handled so far.
                                purchaseManager.isPurchased = purchaseManager.hasActivePurchase();
                            }
                        }
                    }
                    // The listener fires only once both queries have finished, in either order and
                    // whether or not they succeeded.
                    purchaseManager.inAppQueried = true;
                    if (purchaseManager.subscriptionsQueried) {
                        CollectCommand listener1 = purchaseManager.purchaseListener;
                        if (listener1 != null) {
                            listener1.onQueryFinished();
                        }
                    }
                } else {
                    purchaseManager.inAppQueried = true;
                    if (purchaseManager.subscriptionsQueried) {
                        CollectCommand listener1 = purchaseManager.purchaseListener;
                        if (listener1 != null) {
                            listener1.onQueryFinished();
                        }
                    }
                }
                break;
            default:
                responseCode = billingResult.responseCode;
                purchases.size();
                if (billingResult.responseCode == 0) {
                    for (Purchase purchase : (List<Purchase>) purchases) {
                        ArrayList items = purchaseManager.subscriptionProducts;
                        int size = items.size();
                        int index = 0;
                        while (index < size) {
                            Object item = items.get(index);
                            index++;
                            ProductInfo product = (ProductInfo) item;
                            if (purchase.OooO0O0().contains(product.productId)) {
                                purchaseManager.handleSubscriptionPurchase(PurchaseConverter.convert(purchase), product.productId);
                                purchaseManager.isPurchased = purchaseManager.hasActivePurchase();
                            }
                        }
                    }
                    // Same as the in-app branch, so whichever query finishes second notifies the
                    // listener.
                    purchaseManager.subscriptionsQueried = true;
                    if (purchaseManager.inAppQueried) {
                        CollectCommand listener1 = purchaseManager.purchaseListener;
                        if (listener1 != null) {
                            listener1.onQueryFinished();
                        }
                    }
                } else {
                    purchaseManager.subscriptionsQueried = true;
                    if (purchaseManager.inAppQueried) {
                        CollectCommand listener1 = purchaseManager.purchaseListener;
                        if (listener1 != null) {
                            listener1.onQueryFinished();
                        }
                    }
                }
                break;
        }
    }
}
