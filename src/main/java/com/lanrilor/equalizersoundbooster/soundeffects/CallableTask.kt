/*
 * Runs one of several background jobs chosen by taskId, casting payload to the type that job
 * needs: releasing a bound service holder, wrapping a JavaScript reply proxy, running a wrapped
 * Callable with logging, fetching advertising info, capturing a view as Base64 JPEG text, or, for
 * any other id, probing a billing service for the highest supported API levels. A payload of the
 * wrong type for its id fails with a ClassCastException. The release job and the billing probe
 * lock on their payload's monitor before reading shared state.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.View
import com.adjust.sdk.AdjustFactory
import com.adjust.sdk.Reflection
import com.google.android.gms.internal.play_billing.zzb
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface

/**
 * taskId selects the branch in call; ids 0 to 4 have their own job, and every other value runs the
 * billing probe.
 */
class CallableTask(val payload: Any, val taskId: Int) : Callable<Any?> {

    /**
     * Builds a screenshot job (id 4); the WeakReference keeps the task from holding the view
     * alive.
     */
    constructor(rootView: View) : this(WeakReference(rootView), 4)

    override fun call(): Any? {
        when (this.taskId) {
            0 -> {
                val serviceHolder = this.payload as BoundServiceHolder
                val serviceHolder2 = serviceHolder
                // The checks and the reset happen as one step with respect to other code that
                // locks the same holder.
                synchronized(serviceHolder2) {
                    if (serviceHolder.service != null) {
                        serviceHolder.release()
                        if (serviceHolder.isConnected()) {
                            serviceHolder.clear()
                            serviceHolder.retryCount = 0
                        }
                    }
                }
                return null
            }

            1 -> {
                val build = androidx.webkit.internal.JavaScriptReplyProxyImpl(this.payload as JsReplyProxyBoundaryInterface)
                return build
            }

            2 -> {
                try {
                    return (this.payload as Callable<*>).call()
                } catch (e: Throwable) {
                    AdjustFactory.getLogger()
                        .error("Callable error [%s] of type [%s]", e.message, e.javaClass.canonicalName)
                    return null
                }
            }

            3 -> {
                try {
                    // Any Exception from the reflective lookup becomes null instead of
                    // propagating.
                    return Reflection.getAdvertisingInfoObject(this.payload as Context)
                } catch (e: Exception) {
                    return null
                }
            }

            4 -> {
                val walletClient: View? = (this.payload as WeakReference<*>).get() as View?

                if (walletClient != null && walletClient.width != 0 && walletClient.height != 0) {
                    val createBitmap =
                        Bitmap.createBitmap(walletClient.width, walletClient.height, Bitmap.Config.RGB_565)
                    walletClient.draw(Canvas(createBitmap))
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    // Quality 10 keeps the encoded image small, and NO_WRAP keeps the Base64 text
                    // on a single line.
                    createBitmap.compress(Bitmap.CompressFormat.JPEG, 10, byteArrayOutputStream)
                    return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP)
                }
                return ""
            }
            else -> {}
        }
        val connectionTask = this.payload as BillingConnection
        // Only the closed check runs under the lock, so a closed connection is never probed, while
        // the probe itself runs unlocked.
        synchronized(connectionTask.lock) {
            if (connectionTask.closed) {
                return null
            }
        }
        val client = connectionTask.client

        val bundle: Bundle? = if (!TextUtils.isEmpty(null)) {
            BundleHelper.stringBundle("accountName", null)
        } else {
            null
        }

        // i holds the latest service result and decides success at the end; it starts nonzero so a
        // run that never receives 0 counts as failure, and i4 is the code reported in that case.
        var i = 3
        var i4: Int
        try {
            val packageName = client.context.packageName
            // Both searches start at level 21 and step down to 3.
            var i2 = 21
            var i3 = 21
            // Find the highest API level that supports subscriptions
            while (true) {
                // Dropping below 3 means no level answered 0; setting i3 to 0 makes the check
                // below report no subscription support.
                if (i3 < 3) {
                    i3 = 0
                    break
                }
                i = if (bundle == null) {
                    client.service.zzv(i3, packageName, "subs")
                } else {
                    client.service.zzc(i3, packageName, "subs", bundle)
                }
                // A result of 0 counts as support: if 21 and 20 fail and 19 returns 0, i3 stays 19
                // and subscriptionsSupported becomes true.
                if (i == 0) {
                    zzb.zzj("BillingClient", "highestLevelSupportedForSubs: $i3")
                    break
                }
                i3--
            }
            client.subscriptionsSupported = i3 >= 3
            if (i3 < 3) {
                zzb.zzj("BillingClient", "In-app billing API does not support subscription on this device.")
                i4 = 9
            } else {
                i4 = 1
            }
            // Find the highest API level that supports in-app purchases
            while (i2 >= 3) {
                i = if (bundle == null) {
                    client.service.zzv(i2, packageName, "inapp")
                } else {
                    client.service.zzc(i2, packageName, "inapp", bundle)
                }
                if (i == 0) {
                    client.highestInAppLevel = i2
                    zzb.zzj("BillingClient", "mHighestLevelSupportedForInApp: $i2")
                    break
                }
                i2--
            }

            val highestInAppLevel = client.highestInAppLevel
            // Each flag is true at or above its level, so a highest level of 17 sets supports17
            // down to supports6 and leaves supports19 and supports20 false.
            client.supports20 = highestInAppLevel >= 20
            client.supports19 = highestInAppLevel >= 19
            client.supports17 = highestInAppLevel >= 17
            client.supports16 = highestInAppLevel >= 16
            client.supports15 = highestInAppLevel >= 15
            client.supports14 = highestInAppLevel >= 14
            client.supports9 = highestInAppLevel >= 9
            client.supports6 = highestInAppLevel >= 6

            if (highestInAppLevel < 3) {
                zzb.zzk("BillingClient", "In-app billing API version 3 is not supported on this device.")
                i4 = 36
            }

            // After the in-app search, i is the last result it received, so success means some
            // in-app level answered 0; the state is then set to 2 and the receiver notified,
            // otherwise the service reference is dropped.
            if (i == 0) {
                client.connectionState = 2
                if (client.receiver != null) {
                    val receiver = client.receiver
                    client.context.packageName
                    receiver.onBillingConnected()
                }
            } else {
                client.connectionState = 0
                client.service = null
            }
        } catch (e: Exception) {
            zzb.zzl("BillingClient", "Exception while checking if billing is supported; try to reconnect", e)
            client.connectionState = 0
            client.service = null
            i4 = 42
        }
        // The outcome is both logged and delivered to the connection task; a failure carries the
        // code from i4 along with BillingResults.ERROR.
        if (i == 0) {
            client.logger.logPurchaseEvent(BillingLogs.success(6))
            connectionTask.deliverResult(BillingResults.OK)
        } else {
            val result = BillingResults.ERROR
            client.logger.logBillingEvent(BillingLogs.failure(i4, 6, result))
            connectionTask.deliverResult(result)
        }
        return null
    }
}
