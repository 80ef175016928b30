/*
 * One eager, process-wide instance. Setup order matters: the product lists and the client must be
 * set before the client is started with billingClientStateListener, because setup returns early
 * without a client and queries only the lists present at that moment. Purchases arrive through
 * purchasesUpdatedListener and are stored per product id in two maps, from which isPurchased is
 * recomputed. purchase() needs a connected client and cached ProductDetails for the id.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.elrino.billing.model.TransactionDetail

/**
 * The app's purchases: the paywall's products and their Play details, the purchases Play reports,
 * and whether the user has paid (isPurchased), which the ads and the paywall check. The splash
 * registers the products, builds the billing client with purchasesUpdatedListener and starts it
 * with billingClientStateListener.
 */
class PurchaseManager private constructor() {

    companion object {
        private val instance = PurchaseManager()

        @JvmStatic
        fun getInstance(): PurchaseManager = instance

        // Product type 1 is a one-time (in-app) product; the others are subscriptions
        @JvmStatic
        fun isInAppType(type: Int): Boolean = type == 1
    }

    /**
     * False until an update settles it; after each OK update it is recomputed from every stored
     * purchase.
     */
    @JvmField
    var isPurchased = false

    @JvmField
    val tracker = PurchaseTracker()

    @JvmField
    var billingReady = false

    /**
     * True only after a setup answered OK, false again on disconnect; purchase() refuses to start
     * while it is false.
     */
    @JvmField
    var isConnected = false

    @JvmField
    var callback: PurchaseCallback? = null

    @JvmField
    var purchaseListener: PurchasesQueriedListener? = null

    @JvmField
    var inAppQueried = false

    @JvmField
    var subscriptionsQueried = false

    // The paywall's products, split by type
    @JvmField
    val inAppProducts = ArrayList<ProductEntry>()

    @JvmField
    val subscriptionProducts = ArrayList<ProductEntry>()

    // Play's details by product id, once queried
    @JvmField
    val productDetailsMap = HashMap<String, ProductDetails>()

    // The last product-details answer, as Play listed it
    @JvmField
    var productDetailsList: List<*> = emptyList<Any>()

    // The paywall's products as Play's details queries list them, by type
    @JvmField
    val inAppQueryProducts = ArrayList<QueryProductDetailsParams.Product>()

    @JvmField
    val subsProducts = ArrayList<QueryProductDetailsParams.Product>()

    // Set once a connection's purchase queries went out (ThemeClickListener's setup role)
    @JvmField
    var purchasesQueried = false

    /**
     * Keyed by product id, so a later purchase of the same product replaces the earlier record;
     * both maps are cleared on each setup.
     */
    private val inAppPurchases = HashMap<String, TransactionDetail>()
    private val subscriptionPurchases = HashMap<String, TransactionDetail>()
    private var clientOrNull: BillingClient? = null

    // The client the splash set; ThemeClickListener's setup role reads it once it is connected
    val billingClient: BillingClient
        get() = clientOrNull ?: throw IllegalStateException("Billing client not set")

    /**
     * Clears both lists first, so each call replaces the whole set; types 1, 2, 1 put two entries
     * in inAppProducts and one in subscriptionProducts.
     */
    fun setAllProducts(products: List<ProductEntry>) {
        inAppProducts.clear()
        subscriptionProducts.clear()
        for (product in products) {
            if (isInAppType(product.type)) inAppProducts.add(product) else subscriptionProducts.add(product)
        }
    }

    /**
     * Replaces the list the next setup asks details for; a list set after setup has finished is
     * only queried on the next connection.
     */
    fun setInAppProducts(products: List<QueryProductDetailsParams.Product>) {
        inAppQueryProducts.clear()
        inAppQueryProducts.addAll(products)
    }

    fun setSubsProducts(products: List<QueryProductDetailsParams.Product>) {
        subsProducts.clear()
        subsProducts.addAll(products)
    }

    fun setBillingClient(client: BillingClient) {
        clientOrNull = client
    }

    /**
     * On connecting, the owned purchases are read first (PurchaseQueryListener sets isPurchased),
     * then the details of the paywall's products.
     */
    @JvmField
    val billingClientStateListener = object : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            // Without a client nothing is queried, so setBillingClient must run before the client
            // is started.
            val client = clientOrNull ?: return
            // Each connection reads afresh what the user owns
            inAppPurchases.clear()
            subscriptionPurchases.clear()
            inAppQueried = false
            subscriptionsQueried = false
            // Both purchase queries go out on every setup result; the listener's second argument
            // is 0 for in-app and 1 for subscriptions.
            client.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                PurchaseQueryListener(this@PurchaseManager, 0)
            )
            client.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                PurchaseQueryListener(this@PurchaseManager, 1)
            )
            // Only an OK result marks the manager connected and asks for product details.
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
            isConnected = true
            for (query in listOf(inAppQueryProducts, subsProducts)) {
                // A type with no products sends no details query.
                if (query.isEmpty()) continue
                // Answers are merged by product id: a later answer overwrites the same ids, and a
                // non-OK answer changes nothing.
                client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(query).build()) { result, details ->
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                        for (detail in details) productDetailsMap[detail.productId] = detail
                    }
                }
            }
        }

        override fun onBillingServiceDisconnected() {
            isConnected = false
        }
    }

    /**
     * A finished purchase is kept and makes the user a payer; a cancel or an error only goes to the
     * paywall's callback.
     */
    @JvmField
    val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                var isSubscription = false
                // purchases may be null even for OK; orEmpty then skips the loop, and isPurchased
                // is recomputed from what was already stored.
                for (purchase in purchases.orEmpty()) {
                    for (productId in purchase.products) {
                        // A product not listed in inAppProducts is handled as a subscription,
                        // including one the paywall never registered.
                        val inApp = inAppProducts.any { it.id == productId }
                        if (inApp) handleInAppPurchase(PurchaseConverter.convert(purchase), productId)
                        else handleSubscriptionPurchase(PurchaseConverter.convert(purchase), productId)
                        // One purchase listing an in-app id and a subscription id ends with
                        // isSubscription true.
                        isSubscription = isSubscription || !inApp
                    }
                }
                isPurchased = hasActivePurchase()
                // onSuccess fires only when some stored record has state 0; otherwise the paywall
                // hears nothing from this update.
                if (isPurchased) callback?.onSuccess(isSubscription)
            }
            // A cancel passes true; every other non-OK code sends Play's debug message to onError.
            BillingClient.BillingResponseCode.USER_CANCELED -> callback?.onCancel(true)
            else -> callback?.onError(billingResult.debugMessage)
        }
    }

    fun handleInAppPurchase(detail: TransactionDetail, productId: String) {
        inAppPurchases[productId] = detail
    }

    fun handleSubscriptionPurchase(detail: TransactionDetail, productId: String) {
        subscriptionPurchases[productId] = detail
    }

    // Play's purchaseState 0 is a completed purchase; pending and cancelled ones don't count
    fun hasActivePurchase(): Boolean =
        (inAppPurchases.values + subscriptionPurchases.values).any { it.purchaseState == 0 }

    // The price Play shows for the product: its one-time price, or its subscription's first phase
    fun formattedPrice(productId: String): String {
        // An unknown id gives an empty string, as does a subscription with no offer or phase; only
        // the first offer's first phase is read.
        val details = productDetailsMap[productId] ?: return ""
        details.oneTimePurchaseOfferDetails?.let { return it.formattedPrice }
        return details.subscriptionOfferDetails?.firstOrNull()
            ?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice ?: ""
    }

    /**
     * Starts Play's purchase screen for the product; its outcome reaches callback through
     * purchasesUpdatedListener.
     */
    fun purchase(activity: Activity, productId: String) {
        val client = clientOrNull
        // No client or no connection goes to onNoConnectInternet, then missing details go to
        // onError; neither starts a flow.
        if (client == null || !isConnected) {
            callback?.onNoConnectInternet(true)
            return
        }
        val details = productDetailsMap[productId]
        if (details == null) {
            callback?.onError("Product not found: $productId")
            return
        }
        val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        // A subscription needs an offer token, so the first offer's token is used; a product
        // without subscription offers skips this.
        details.subscriptionOfferDetails?.firstOrNull()?.let { params.setOfferToken(it.offerToken) }
        val result = client.launchBillingFlow(
            activity,
            BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params.build())).build()
        )
        // A non-OK launch result goes to onError with Play's debug message.
        if (result.responseCode != BillingClient.BillingResponseCode.OK) callback?.onError(result.debugMessage)
    }
}
