package com.lanrilor.equalizersoundbooster.soundeffects

import java.util.Currency

/**
 * Records one purchase event: its name, amount and currency.
 */
data class InAppPurchase(
	val eventName: String,
	val amount: Double,
	val currency: Currency
)
