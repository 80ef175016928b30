package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context

class BillingSetupTask(
    @JvmField val billingClientVersion: BillingVersion,
    @JvmField val context: Context,
    @JvmField val kind: Int
) : Runnable {
    /**
     * Both kinds run the same purchase tracking; exceptions are routed to SafeLog instead of
     * escaping the Runnable.
     */
    override fun run() {
        when (this.kind) {
            0 -> {
                val billingVersion = this.billingClientVersion
                val context = this.context
                // Skips the work entirely once SafeLog reports BillingHelper as crashing, so
                // repeated failures do not repeat the call.
                if (!SafeLog.isCrashing(BillingHelper::class.java)) {
                    try {
                        val packageName = context.packageName
                        BillingHelper.trackPurchases(billingVersion, packageName)
                    } catch (e: Throwable) {
                        SafeLog.handleThrowable(BillingHelper::class.java, e)
                    }
                }
            }
            else -> { // 1
                val billingVersion = this.billingClientVersion
                val context = this.context
                if (!SafeLog.isCrashing(BillingHelper::class.java)) {
                    try {
                        val packageName = context.packageName
                        BillingHelper.trackPurchases(billingVersion, packageName)
                    } catch (e: Throwable) {
                        SafeLog.handleThrowable(BillingHelper::class.java, e)
                    }
                }
            }
        }
    }
}
