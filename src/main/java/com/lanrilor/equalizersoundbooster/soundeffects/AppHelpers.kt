/*
 * Computes a pre-discount price label from PurchaseManager's cached product details and the JDK's
 * currency formatting.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.text.NumberFormat
import java.util.Currency

object AppHelpers {

    /**
     * The price a package would cost without its discount: Play's price divided by the share
     * actually paid (0.8 for a 20 % discount), in Play's currency. Type 1 is a one-time product,
     * any other a subscription priced by its first phase. Unknown products give "".
     */
    @JvmStatic
    fun originalPrice(productId: String, type: Int, paidShare: Double): String {
        val details = PurchaseManager.getInstance().productDetailsMap[productId] ?: return ""
        val micros: Long
        val currency: String
        // Any missing piece along the way, from the offer down to the first pricing phase, also
        // returns "" early instead of throwing.
        if (type == 1) {
            val offer = details.oneTimePurchaseOfferDetails ?: return ""
            micros = offer.priceAmountMicros
            currency = offer.priceCurrencyCode
        } else {
            val phase = details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
                ?: return ""
            micros = phase.priceAmountMicros
            currency = phase.priceCurrencyCode
        }
        val format = NumberFormat.getCurrencyInstance()
        format.currency = Currency.getInstance(currency)
        // Micros are millionths of the currency unit: 7,990,000 micros with paidShare 0.8 gives
        // 7.99 / 0.8 = 9.9875, which a two-decimal currency shows as 9.99; a paidShare of 0
        // divides to infinity instead of throwing.
        return format.format(micros / 1_000_000.0 / paidShare)
    }
}
