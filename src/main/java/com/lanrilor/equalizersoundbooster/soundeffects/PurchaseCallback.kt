/*
 * Five callbacks; PurchaseManager calls onSuccess, onCancel, onError and onNoConnectInternet, and
 * onLoadBillingPro accepts null.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * What the paywall hears back from a purchase it started through PurchaseManager.
 */
interface PurchaseCallback {
    fun onSuccess(isSubscription: Boolean)

    fun onError(error: String)

    fun onCancel(isCancel: Boolean)

    // The billing service isn't connected, so no purchase could start
    fun onNoConnectInternet(isNoInternet: Boolean)

    fun onLoadBillingPro(skuPro: String?)
}
