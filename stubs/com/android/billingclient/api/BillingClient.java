// Stand-in for Play Billing's BillingClient (com.android.billingclient:billing), which isn't on the class path.
// It answers as an unpaid user's Play Store would, at once on the caller's thread: the connection is set up,
// every product the app asks for comes back with a placeholder price, there are no purchases, and a purchase
// flow ends as cancelled by the user. Only a test's own call (setPurchasedForTest) makes a product owned.
// Only the members the app calls.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BillingClient {

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    // Products a test marked as owned, as Play's purchase JSON
    private static final List<JSONObject> ownedForTest = new ArrayList<>();

    /** Test hook: from now on the product counts as bought (purchaseState 0, as Play reports it). */
    public static void setPurchasedForTest(String productId, String productType) {
        try {
            JSONObject json = new JSONObject();
            json.put("orderId", "GPA.test-" + productId);
            json.put("packageName", "test");
            json.put("productId", productId);
            json.put("purchaseTime", 0L);
            json.put("purchaseState", 0);
            json.put("purchaseToken", "token-" + productId);
            json.put("quantity", 1);
            json.put("acknowledged", true);
            json.put("type", productType);
            synchronized (ownedForTest) {
                ownedForTest.add(json);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Test hook: nothing is owned any more. */
    public static void clearPurchasesForTest() {
        synchronized (ownedForTest) {
            ownedForTest.clear();
        }
    }

    /**
     * The context is ignored here, while the real client uses it to reach the Play Store's billing
     * service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing in this stub; the real builder turns on support for pending purchases.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new StandIn(listener);
        }
    }

    private static final class StandIn extends BillingClient {
        private final PurchasesUpdatedListener purchasesUpdatedListener;

        StandIn(PurchasesUpdatedListener purchasesUpdatedListener) {
            this.purchasesUpdatedListener = purchasesUpdatedListener;
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            // This stub never calls onBillingServiceDisconnected, unlike a real client, whose
            // connection to the Play Store can drop.
            listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
        }

        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
            List<ProductDetails> details = new ArrayList<>();
            for (QueryProductDetailsParams.Product product : params.productList) {
                details.add(new ProductDetails(product.productId, product.productType, "$1.00"));
            }
            listener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), details);
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
            List<Purchase> purchases = new ArrayList<>();
            synchronized (ownedForTest) {
                for (JSONObject json : ownedForTest) {
                    if (json.optString("type").equals(params.productType)) {
                        try {
                            purchases.add(new Purchase(json.toString(), ""));
                        } catch (JSONException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }
            }
            listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), purchases);
        }

        // The flow opens and the user backs out of it
        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            // The activity and params are ignored and no purchase screen is shown, while the real
            // client opens Play's purchase flow and reports its outcome later.
            purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "User canceled"), null);
            return new BillingResult(BillingResponseCode.OK, "");
        }
    }
}
