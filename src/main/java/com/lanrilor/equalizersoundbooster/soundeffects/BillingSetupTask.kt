/*
 * Runnable that, on run, records purchases for the given billing version under the context's
 * package name. CrashShieldHandler guards the call, so a BillingHelper that fails or is already
 * flagged as crashing is skipped and does not throw.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

class BillingSetupTask(
    @JvmField val billingClientVersion: BillingVersion,
    @JvmField val context: Context,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        // Kind 0 and every other value take the same steps.
        when (this.kind) {
            0 -> {
                val billingVersion = this.billingClientVersion
                val context = this.context
                // The whole step is skipped once the shield has marked BillingHelper as crashing.
                if (!CrashShieldHandler.isObjectCrashing(BillingHelper::class.java)) {
                    try {
                        val packageName = context.packageName
                        BillingHelper.trackPurchases(billingVersion, packageName)
                    } catch (e: Throwable) {
                        // Any throwable, not only exceptions, goes to the shield instead of
                        // escaping run.
                        CrashShieldHandler.handleThrowable(e, BillingHelper::class.java)
                    }
                }
            }
            else -> { // 1
                val billingVersion = this.billingClientVersion
                val context = this.context
                if (!CrashShieldHandler.isObjectCrashing(BillingHelper::class.java)) {
                    try {
                        val packageName = context.packageName
                        BillingHelper.trackPurchases(billingVersion, packageName)
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, BillingHelper::class.java)
                    }
                }
            }
        }
    }
}
