/*
 * Converts the binder received when a billing service connects into a billing-service object,
 * using the Facebook SDK's in-app-purchase helper, and stores it on AccountPickerFragment. The
 * stored value is null if conversion throws or the helper is already flagged as crashing.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.facebook.FacebookSdk
import com.facebook.appevents.iap.InAppPurchaseEventManager
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

class BillingServiceConnection : ServiceConnection {
    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        val context = FacebookSdk.getApplicationContext()
        var billingService: Any? = null
        // The reflective lookup is skipped once the helper has been flagged as crashing
        if (!CrashShieldHandler.isObjectCrashing(InAppPurchaseEventManager::class.java)) {
            try {
                billingService = InAppPurchaseEventManager.asInterface(context, service)
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, InAppPurchaseEventManager::class.java)
            }
        }
        // Assigned even when conversion failed or was skipped, so a later connection can overwrite
        // an earlier service with null.
        AccountPickerFragment.billingService = billingService
    }

    /**
     * Disconnecting leaves the stored service as it was.
     */
    override fun onServiceDisconnected(name: ComponentName) {
    }
}
