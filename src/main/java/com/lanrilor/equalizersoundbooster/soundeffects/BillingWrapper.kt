package com.lanrilor.equalizersoundbooster.soundeffects

import com.appsflyer.internal.OooO0Oo
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Wraps a billing client reached only through reflection. Each entry point returns early while
 * ExceptionGuard has this instance disabled, and reports any throwable instead of rethrowing it.
 */
class BillingWrapper(
    @JvmField val billingClient: Any,
    @JvmField val clientClass: Class<*>,
    @JvmField val resultClass: Class<*>,
    @JvmField val productDetailsClass: Class<*>,
    @JvmField val purchaseClass: Class<*>,
    @JvmField val billingResultClass: Class<*>,
    @JvmField val startConnectionMethod: Method,
    @JvmField val disconnectMethod: Method,
    @JvmField val queryMethod: Method,
    @JvmField val acknowledgeMethod: Method,
    @JvmField val errorReporter: BangsSettingBinding
) : BillingExecutor {

    /**
     * Companion fields are shared by every wrapper instance.
     */
    companion object {
        @JvmField
        var instance: BillingWrapper? = null
        @JvmField
        val workerPool = PurchaseAndPreloadHelper(10)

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
            ExceptionGuard.isDisabled(BillingWrapper::class.java)
        }
    }

    override fun execute(
        productType: SkuTypeHolder,
        completionHandler: Runnable
    ) {
        if (ExceptionGuard.isDisabled(this)) return
        runCatching {
            // The wrapped task runs only after runWhenReady sees the client connected or starts a
            // connection.
            runWhenReady(OooO0Oo(this, productType, completionHandler, 19))
        }.onFailure { ExceptionGuard.report(this, it) }
    }

    fun runWhenReady(task: Runnable) {
        if (ExceptionGuard.isDisabled(this)) return
        runCatching {
            // When ready is already set, the task runs on the caller's thread. Otherwise it is
            // handed to a new connection attempt.
            if (ready.get()) {
                task.run()
            } else {
                connect(task)
            }
        }.onFailure { ExceptionGuard.report(this, it) }
    }

    fun connect(task: Runnable) {
        if (ExceptionGuard.isDisabled(this)) return
        runCatching {
            // If the listener class or the startConnection overload cannot be resolved, connect
            // returns quietly and the task never runs.
            val listenerClass =
                OmidValidator.findClassOrNull("com.android.billingclient.api.BillingClientStateListener")
                    ?: return
            val method = OmidValidator.findMethodOrNull(
                clientClass,
                "startConnection",
                listenerClass
            ) ?: return
            // The listener type is known only at runtime, so it is implemented with a dynamic
            // proxy in that type's own class loader.
            val listener = Proxy.newProxyInstance(
                listenerClass.classLoader,
                arrayOf(listenerClass),
                StateListenerHandler(task, 1)
            )
            OmidValidator.invokeMethodOrNull(
                clientClass,
                method,
                if (ExceptionGuard.isDisabled(this)) null else runCatching { billingClient }.onFailure { ExceptionGuard.report(this@BillingWrapper, it) }.getOrNull(),
                listener
            )
        }.onFailure { ExceptionGuard.report(this, it) }
    }

}
