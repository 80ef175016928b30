/*
 * Deserialises the purchase's original JSON with JsonParser; the cast throws ClassCastException if
 * the parser returns another type.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.android.billingclient.api.Purchase
import com.elrino.billing.model.TransactionDetail

/**
 * A Play purchase as the app keeps it: the purchase's own JSON read into a TransactionDetail.
 */
object PurchaseConverter {
    @JvmStatic
    fun convert(purchase: Purchase): TransactionDetail =
        JsonParser().fromJson(TransactionDetail::class.java, purchase.originalJson) as TransactionDetail
}
