package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.facebook.FacebookSdk

/**
 * Stores the reflected billing interface on AccountPickerFragment when the billing service binds.
 */
class BillingServiceConnection : ServiceConnection {
    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        val context = FacebookSdk.getApplicationContext()
        var billingService: Any? = null
        // The reflective lookup is skipped once the helper has been flagged as crashing
        if (!CrashGuard.isBlocked(InAppBillingReflection::class.java)) {
            try {
                billingService = InAppBillingReflection.invokeMethod(
                    context,
                    "com.android.vending.billing.IInAppBillingService\$Stub",
                    "asInterface",
                    null,
                    arrayOf<Any?>(service)
                )
            } catch (e: Throwable) {
                CrashGuard.handleThrowable(InAppBillingReflection::class.java, e)
            }
        }
        // billingService stays null if CrashGuard blocks the lookup or it throws, so a failed bind
        // overwrites any earlier reference.
        AccountPickerFragment.billingService = billingService
    }

    /**
     * The stored billingService is not cleared on disconnect.
     */
    override fun onServiceDisconnected(name: ComponentName) {
    }
}
