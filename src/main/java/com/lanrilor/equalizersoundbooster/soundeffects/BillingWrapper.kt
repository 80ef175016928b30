/*
 * Runs billing work against a billing client whose type is known only at runtime, reaching it
 * through reflection. execute packs the product type and completion handler into a task and hands
 * it to runWhenReady. runWhenReady runs the task at once if the shared ready flag is set;
 * otherwise connect proxies the listener interface and calls startConnection with it. Each
 * instance method returns early when CrashShieldHandler flags the object, and reports thrown
 * errors to it instead of propagating them.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.appsflyer.internal.OooO0Oo
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class BillingWrapper(
    @JvmField val billingClient: Any,
    @JvmField val billingClientClass: Class<*>,
    @JvmField val resultClass: Class<*>,
    @JvmField val productDetailsClass: Class<*>,
    @JvmField val billingClass: Class<*>,
    @JvmField val listenerClass: Class<*>,
    @JvmField val startConnectionMethod: Method,
    @JvmField val billingMethod: Method,
    @JvmField val queryMethod: Method,
    @JvmField val queryPurchaseHistoryMethod: Method,
    @JvmField val errorReporter: com.facebook.appevents.iap.InAppPurchaseSkuDetailsWrapper
) : BillingExecutor {

    /**
     * State here is shared by every instance, and ready decides whether runWhenReady must connect
     * first.
     */
    companion object {
        @JvmField
        var instance: BillingWrapper? = null
        @JvmField
        val workerPool = PreloadBarcodeHelper(10)

        @JvmField
        val ready = AtomicBoolean(false)
        @JvmField
        val registry = ConcurrentHashMap<Any, Any?>()
        @JvmField
        val sessions = ConcurrentHashMap<Any, Any?>()
        @JvmField
        val handles = ConcurrentHashMap<Any, Any?>()

        @JvmStatic
        fun checkDisabledState() {
            CrashShieldHandler.isObjectCrashing(BillingWrapper::class.java)
        }
    }

    override fun execute(
        productType: SkuTypeHolder,
        completionHandler: Runnable
    ) {
        if (CrashShieldHandler.isObjectCrashing(this)) return
        runCatching {
            // The request becomes one Runnable, so it can wait until a connection exists.
            runWhenReady(OooO0Oo(this, productType, completionHandler, 19))
        }.onFailure { CrashShieldHandler.handleThrowable(it, this) }
    }

    fun runWhenReady(task: Runnable) {
        if (CrashShieldHandler.isObjectCrashing(this)) return
        runCatching {
            // When ready is false, the task is not run here but passed to connect.
            if (ready.get()) {
                task.run()
            } else {
                connect(task)
            }
        }.onFailure { CrashShieldHandler.handleThrowable(it, this) }
    }

    fun connect(task: Runnable) {
        if (CrashShieldHandler.isObjectCrashing(this)) return
        runCatching {
            // If the listener class cannot be found by name, connect returns early and the task
            // never runs.
            val listenerClass =
                InAppPurchaseUtils.getClass("com.android.billingclient.api.BillingClientStateListener")
                    ?: return
            val method = InAppPurchaseUtils.getMethod(
                billingClientClass,
                "startConnection",
                listenerClass
            ) ?: return
            // The proxy implements the listener interface and sends its callbacks to
            // StateListenerHandler, which holds the task.
            val listener = Proxy.newProxyInstance(
                listenerClass.classLoader,
                arrayOf(listenerClass),
                StateListenerHandler(task, 1)
            )
            // The receiver is billingClient, or null when the object is flagged as crashing.
            InAppPurchaseUtils.invokeMethod(
                billingClientClass,
                method,
                if (CrashShieldHandler.isObjectCrashing(this)) null else runCatching { billingClient }.onFailure { CrashShieldHandler.handleThrowable(it, this@BillingWrapper) }.getOrNull(),
                listener
            )
        }.onFailure { CrashShieldHandler.handleThrowable(it, this) }
    }

}
