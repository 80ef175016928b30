/*
 * Every Billing class and method is looked up while the object is built, so an absent class throws
 * ClassNotFoundException and an absent method NoSuchMethodException from the constructor; once
 * built, the calls are known to exist. fetchProductDetails only builds the params and sends no
 * query. queryPurchases hands its work to OooO0Oo.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.appsflyer.internal.OooO0Oo
import com.facebook.appevents.iap.InAppPurchaseUtils
import java.lang.reflect.Method

/**
 * Play Billing 5+ client reached only through reflection: product-details queries
 * (queryProductDetailsAsync) and purchases queries (queryPurchasesAsync), their params built
 * through the library's own builders.
 */
class ProductDetailsFetcher(@JvmField val billingClient: Any) {
    @JvmField val billingClientClass: Class<*> = billingClass("BillingClient")

    /** ProductDetailsResponseListener, the product-details callback. */
    @JvmField val interfaceClass: Class<*> = billingClass("ProductDetailsResponseListener")

    /** PurchasesResponseListener, the purchases callback. */
    @JvmField val listenerClass: Class<*> = billingClass("PurchasesResponseListener")

    @JvmField val paramsClass: Class<*> = billingClass("QueryPurchasesParams")
    @JvmField val paramsBuilderClass: Class<*> = billingClass("QueryPurchasesParams\$Builder")
    /**
     * The purchases query chain is newBuilder on QueryPurchasesParams, then setProductType and
     * build on its Builder; callers invoke these Method objects themselves.
     */
    @JvmField val newBuilderMethod: Method = paramsClass.getMethod("newBuilder")
    @JvmField val setTypeMethod: Method = paramsBuilderClass.getMethod("setProductType", String::class.java)
    @JvmField val buildMethod: Method = paramsBuilderClass.getMethod("build")
    @JvmField val querySkuDetailsMethod: Method =
        billingClientClass.getMethod("queryPurchasesAsync", paramsClass, listenerClass)

    private val detailsParamsClass = billingClass("QueryProductDetailsParams")
    private val productClass = billingClass("QueryProductDetailsParams\$Product")
    @JvmField val queryProductDetailsMethod: Method =
        billingClientClass.getMethod("queryProductDetailsAsync", detailsParamsClass, interfaceClass)

    /**
     * The QueryProductDetailsParams for the given product ids of one type, or null when there are no
     * ids or the params can't be built.
     */
    fun fetchProductDetails(productType: SkuTypeHolder, productIds: List<*>): Any? {
        if (productIds.isEmpty()) return null
        return runCatching {
            // Each id becomes a Product built with that id and the shared type, so two ids give
            // params listing two products; a non-String id makes invoke throw, which runCatching
            // turns into null.
            val products = productIds.map { id ->
                var builder = productClass.getMethod("newBuilder").invoke(null)
                builder = builder.javaClass.getMethod("setProductId", String::class.java).invoke(builder, id)
                builder = builder.javaClass.getMethod("setProductType", String::class.java).invoke(builder, productType.type)
                builder.javaClass.getMethod("build").invoke(builder)
            }
            val builder = detailsParamsClass.getMethod("newBuilder").invoke(null)
            builder.javaClass.getMethod("setProductList", List::class.java).invoke(builder, products)
            builder.javaClass.getMethod("build").invoke(builder)
        }.getOrNull()
    }

    /** Queries the purchases of one type (OooO0Oo kind 20), then runs the completion handler. */
    fun queryPurchases(productType: SkuTypeHolder, completionHandler: Runnable) {
        // run() is called directly, so the work starts on the calling thread.
        OooO0Oo(this, productType, completionHandler, 20).run()
    }

    /**
     * A null from InAppPurchaseUtils.getClass becomes ClassNotFoundException naming the full
     * class.
     */
    private fun billingClass(name: String): Class<*> =
        InAppPurchaseUtils.getClass("com.android.billingclient.api.$name")
            ?: throw ClassNotFoundException("com.android.billingclient.api.$name")
}
