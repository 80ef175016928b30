package com.lanrilor.equalizersoundbooster.soundeffects

import com.facebook.FacebookSdk
import com.facebook.internal.Utility

object PurchaseEventFilter {
    @JvmField
    val PURCHASE_EVENTS: Set<String> = setOf(
        "fb_mobile_purchase", "StartTrial", "Subscribe"
    )

    /**
     * Returns true only when event and data use is not limited, data processing is not restricted,
     * and the partner check found a partner. Any throw, or a disabled guard, gives false.
     */
    @JvmStatic
    fun isAutoLoggingDisabled(): Boolean {
        if (ExceptionGuard.isDisabled(PurchaseEventFilter::class.java)) {
            return false
        }
        return try {
            if (!FacebookSdk.getLimitEventAndDataUsage(FacebookSdk.getApplicationContext()) && !Utility.isDataProcessingRestricted()) {
                // The partner check result is computed once and cached.
                val partnerAvailable = if (!ExceptionGuard.isDisabled(PartnerFactory::class.java)) {
                    try {
                        // A successful check is cached. If the check throws, the cache stays null
                        // and the check runs again on the next call.
                        if (PartnerFactory.cachedPartnerAvailable == null) {
                            val ctx = FacebookSdk.getApplicationContext()
                            PartnerFactory.cachedPartnerAvailable = PartnerFactory.instance.checkPartner(ctx) != null
                        }
                        PartnerFactory.cachedPartnerAvailable ?: false
                    } catch (t: Throwable) {
                        ExceptionGuard.logError(PartnerFactory::class.java, t)
                        false
                    }
                } else {
                    false
                }
                partnerAvailable
            } else {
                false
            }
        } catch (t: Throwable) {
            ExceptionGuard.logError(PurchaseEventFilter::class.java, t)
            false
        }
    }
}
