package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The billing screen's last message and its detail (null once the message has been shown).
 */
data class BillingMessageState(val message: String, val detail: String?)
