/*
 * Answers calls on a reflection proxy by method name, so the listener interface needs no
 * compile-time type here.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

/**
 * Kind 1: BillingWrapper's BillingClientStateListener, built as a proxy because the billing
 * classes are reached only through reflection. A finished setup with response code 0 marks the
 * wrapper ready and runs task; a lost service clears ready.
 */
class StateListenerHandler(private val task: Runnable?, private val kind: Int) : InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        when (method.name) {
            "onBillingSetupFinished" -> {
                // A missing result argument ends the call without touching ready.
                val billingResult = args?.getOrNull(0) ?: return null
                // getResponseCode is looked up on the result's runtime class, and its boxed value
                // equals 0 only when it is an Int 0.
                val responseCode = billingResult.javaClass.getMethod("getResponseCode").invoke(billingResult)
                if (responseCode == 0) {
                    BillingWrapper.ready.set(true)
                    // task runs on the thread that delivered the callback, after ready is set, so
                    // it already sees the wrapper as ready.
                    task?.run()
                }
            }
            "onBillingServiceDisconnected" -> BillingWrapper.ready.set(false)
        }
        // Any other method name is ignored, and every call answers null.
        return null
    }
}
