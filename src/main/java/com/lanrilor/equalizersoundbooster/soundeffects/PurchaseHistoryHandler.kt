/*
 * A Java proxy handler whose behaviour is fixed by the constructor used. Built from a Retrofit
 * instance, it forwards interface calls to a CurrencyApi service created by Retrofit and answers
 * Object methods itself. Built from a billing wrapper, it reacts only to
 * onPurchaseHistoryResponse. In that case each history item is turned into JSON through reflection
 * and stored by productId, then the collected ids are handed with onHistoryDone to a
 * TaskDispatcher through runWhenReady. CrashShieldHandler wraps each stage and stops work for
 * objects it marks as crashing.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

import org.json.JSONObject
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/**
 * InvocationHandler dùng cho PurchaseHistoryResponseListener (Java proxy object)
 * và cho proxy của ApiService.
 */
internal class PurchaseHistoryHandler : InvocationHandler {

    // 0: purchase history callback, 1: ApiService proxy
    private val mode: Int
    /**
     * Holds the Retrofit instance or the billing wrapper. option holds the CurrencyApi service or
     * the SKU type, and payload holds an empty argument array or the completion callback. The
     * casts in invoke and handleResponse depend on mode matching the constructor used.
     */
    private val owner: Any?
    private val option: Any?
    private val payload: Any?

    constructor(apiClient: retrofit2.Retrofit) {
        mode = 1
        owner = apiClient
        option = apiClient.create(CurrencyApi::class.java)
        // Used as the argument list when a proxied call passes null args, as a Java proxy does for
        // methods without parameters.
        payload = arrayOfNulls<Any>(0)
    }

    constructor(
        billingClient: BillingWrapper?,
        skuType: SkuTypeHolder,
        onHistoryDone: Runnable
    ) {
        mode = 0
        owner = billingClient
        option = skuType
        payload = onHistoryDone
    }

    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        when (mode) {
            0 -> {
                // Once this handler is flagged as crashing, calls return null without touching the
                // history.
                if (CrashShieldHandler.isObjectCrashing(this)) return null
                try {
                    handleResponse(proxy, method, args)
                    return Unit
                } catch (t: Throwable) {
                    CrashShieldHandler.handleThrowable(t, this)
                }
                return null
            }
            else -> {
                if (method.declaringClass == Any::class.java) {
                    // equals, hashCode and toString run against the handler itself, not against
                    // the wrapped service.
                    return method.invoke(this, *(args ?: emptyArray()))
                }
                @Suppress("UNCHECKED_CAST")
                val arguments = args ?: payload as Array<out Any?>
                // Retrofit's own service for the API parses each method once, caches it and runs
                // default interface methods, so the call is handed to it.
                return method.invoke(option, *arguments)
            }
        }
    }

    fun handleResponse(proxy: Any, method: Method, args: Array<out Any?>?) {
        if (CrashShieldHandler.isObjectCrashing(this)) return
        try {
            if (method.name != "onPurchaseHistoryResponse") return
            // Reads the list from the second argument. A missing, null or non-list argument ends
            // handling without running onHistoryDone.
            val historyList = (if (args != null) args.getOrNull(1) else null) ?: return
            if (historyList !is List<*>) return

            val billingClient = owner as BillingWrapper?
            val skuType = option as SkuTypeHolder
            val onHistoryDone = payload as Runnable

            val productIds = ArrayList<String>()
            for (item in historyList) {
                try {
                    // The class and method used to read an item are fetched for each item. If the
                    // wrapper class is flagged or the lookup throws, they are null and the item
                    // ends in the per-item catch, so it is skipped.
                    val billingClass = if (!CrashShieldHandler.isObjectCrashing(BillingWrapper::class.java)) {
                        try {
                            billingClient!!.billingClass
                        } catch (t: Throwable) {
                            CrashShieldHandler.handleThrowable(t, BillingWrapper::class.java)
                            null
                        }
                    } else {
                        null
                    }
                    val billingMethod = if (!CrashShieldHandler.isObjectCrashing(BillingWrapper::class.java)) {
                        try {
                            billingClient!!.billingMethod
                        } catch (t: Throwable) {
                            CrashShieldHandler.handleThrowable(t, BillingWrapper::class.java)
                            null
                        }
                    } else {
                        null
                    }
                    // Items whose reflected call returns no String, or whose JSON lacks productId,
                    // are skipped; malformed JSON is skipped by the catch.
                    val json = InAppPurchaseUtils.invokeMethod(billingClass!!, billingMethod!!, item) as? String ?: continue
                    val obj = JSONObject(json)
                    if (!obj.has("productId")) continue
                    val productId = obj.getString("productId")
                    productIds.add(productId)
                    // INAPP entries go to registry and every other SKU type goes to sessions, both
                    // keyed by productId.
                    if (skuType == SkuTypeHolder.INAPP) {
                        BillingWrapper.registry.put(productId, obj)
                    } else {
                        BillingWrapper.sessions.put(productId, obj)
                    }
                } catch (e: Exception) {}
            }

            // With no readable product, completion runs at once. Otherwise onHistoryDone goes to
            // TaskDispatcher and is not run here.
            if (productIds.isEmpty()) {
                onHistoryDone.run()
                return
            }

            if (CrashShieldHandler.isObjectCrashing(BillingWrapper::class.java)) return

            try {
                // A null billing client throws here, and the error is reported against
                // BillingWrapper, so onHistoryDone is not run.
                if (CrashShieldHandler.isObjectCrashing(billingClient!!)) return
                try {
                    val captured = productIds
                    val type = skuType
                    val listener = TaskDispatcher(billingClient, onHistoryDone, type, captured, 3)
                    billingClient.runWhenReady(listener)
                } catch (th: Throwable) {
                    CrashShieldHandler.handleThrowable(th, billingClient)
                }
            } catch (th: Throwable) {
                CrashShieldHandler.handleThrowable(th, BillingWrapper::class.java)
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, this)
        }
    }
}
