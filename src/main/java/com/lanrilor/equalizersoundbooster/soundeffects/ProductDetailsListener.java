/*
 * Callback for a product-details query that receives the BillingResult and an untyped List.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public interface ProductDetailsListener {
    void onProductDetailsResponse(BillingResult result, List list);
}
