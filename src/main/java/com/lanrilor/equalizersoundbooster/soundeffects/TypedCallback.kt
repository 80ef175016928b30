/*
 * Dispatches by which interface method is called rather than by kind: product-details responses
 * fill the PurchaseManager's map, and run completes a TaskFuture from its source. A target of the
 * wrong type for the method called fails with ClassCastException.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener

/**
 * Each instance serves one role chosen by `kind`, on `target`. Kind 5: Play's product details for
 * the ThemeClickListener whose target is the PurchaseManager, kept by product id. Kind 9: completes
 * the TaskFuture in `target` with its source's outcome.
 */
class TypedCallback(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable, ProductDetailsResponseListener {

    override fun onProductDetailsResponse(billingResult: BillingResult, details: MutableList<ProductDetails>) {
        val manager = (target as ThemeClickListener).target as PurchaseManager
        // Code 0 is success; other answers leave the known details as they were
        if (billingResult.responseCode != 0) return
        // Entries are keyed by product id, so a later response replaces an earlier detail for the
        // same product and leaves the others in place.
        for (detail in details) manager.productDetailsMap[detail.productId] = detail
    }

    override fun run() {
        val future = target as TaskFuture
        val error = future.source.error
        if (error != null) future.completeExceptionally(error) else future.complete(future.source.result)
    }
}
