/*
 * The invocation handler behind a proxy: only onSkuDetailsResponse does any work.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import org.json.JSONObject

/**
 * Answers the billing client's sku-details callback (a dynamic proxy): keeps each detail's JSON by
 * product id in BillingWrapper.registry, then runs the completion (a Runnable, or one in an array).
 */
class BillingProxyHandler(private val owner: Any, private val completion: Any) : InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        // The second argument is taken as the list of details. If it is missing or is not a list,
        // the handler goes straight to the completion.
        if (method.name == "onSkuDetailsResponse") {
            (args?.getOrNull(1) as? List<*>)?.forEach { detail ->
                runCatching {
                    // A detail that is null, has no getOriginalJson or holds bad JSON fails inside
                    // runCatching and is skipped, so one bad detail does not stop the rest.
                    val json = JSONObject(detail!!.javaClass.getMethod("getOriginalJson").invoke(detail) as String)
                    BillingWrapper.registry[json.getString("productId")] = json
                }
            }
            ((completion as? Array<*>)?.firstOrNull() ?: completion).let { (it as? Runnable)?.run() }
        }
        // Every call returns null, so the proxy fits only interfaces whose methods return void or
        // an object.
        return null
    }
}
