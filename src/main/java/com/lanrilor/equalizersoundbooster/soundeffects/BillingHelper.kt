/*
 * Walks BillingWrapper.sessions, skips entries that are not JSON or that belong to another
 * package, and logs each purchase token at most once.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.facebook.appevents.internal.AutomaticAnalyticsLogger
import org.json.JSONObject

/**
 * Logs the app's queried purchases as purchase events: subscriptions (BillingWrapper.sessions), each
 * with its product's details when known (BillingWrapper.registry), once per purchase token.
 */
object BillingHelper {
    /**
     * Shared across calls and never cleared, so a logged token stays skipped for as long as this
     * object lives; it is guarded by its own monitor.
     */
    private val loggedTokens = HashSet<String>()

    @JvmStatic
    fun trackPurchases(billingVersion: BillingVersion, packageName: String) {
        for ((productId, purchase) in BillingWrapper.sessions) {
            val json = purchase as? JSONObject ?: continue
            // A purchase with no packageName defaults to the given name and so passes the check.
            if (json.optString("packageName", packageName) != packageName) continue
            // With no purchaseToken, the product id's text is used as the key. add returns false
            // for a key already seen, which skips that purchase.
            if (!synchronized(loggedTokens) { loggedTokens.add(json.optString("purchaseToken", productId.toString())) }) continue
            // Missing or non-JSON details are logged as an empty object.
            val details = BillingWrapper.registry[productId] as? JSONObject ?: JSONObject()
            AutomaticAnalyticsLogger.logPurchase(json.toString(), details.toString(), true)
        }
    }
}
