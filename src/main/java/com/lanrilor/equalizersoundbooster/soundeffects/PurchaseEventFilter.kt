/*
 * Holds the event names counted as purchases and reports whether the remote partner service is
 * available for them. The check answers false when event and data usage is limited, when data
 * processing is restricted, when the class is flagged as crashing or when anything throws.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.facebook.FacebookSdk
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

object PurchaseEventFilter {
    @JvmField
    val PURCHASE_EVENTS: Set<String> = setOf(
        "fb_mobile_purchase", "StartTrial", "Subscribe"
    )

    @JvmStatic
    fun isAutoLoggingDisabled(): Boolean {
        // Once the crash shield has flagged this class, the method answers false without calling
        // into the SDK.
        if (CrashShieldHandler.isObjectCrashing(PurchaseEventFilter::class.java)) {
            return false
        }
        return try {
            if (!FacebookSdk.getLimitEventAndDataUsage(FacebookSdk.getApplicationContext()) && !Utility.isDataProcessingRestricted) {
                // The library's service wrapper runs the partner check once and caches it.
                val partnerAvailable = RemoteServiceWrapper.isServiceAvailable()
                partnerAvailable
            } else {
                false
            }
        } catch (t: Throwable) {
            // Any throwable goes to the crash shield and is swallowed, so callers get false rather
            // than an exception.
            CrashShieldHandler.handleThrowable(t, PurchaseEventFilter::class.java)
            false
        }
    }
}
