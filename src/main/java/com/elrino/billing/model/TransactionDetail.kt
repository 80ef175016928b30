/*
 * Carries the fields of one purchase. Only productId is a var, so it can be reassigned after the
 * object is built.
 */
package com.elrino.billing.model

import androidx.annotation.Keep

@Keep
data class TransactionDetail(
    val orderId: String,
    val packageName: String,
    var productId: String,
    val purchaseTime: Long,
    val purchaseState: Int,
    val purchaseToken: String,
    val quantity: Int,
    val acknowledged: Boolean,
)
