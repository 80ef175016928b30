/*
 * Handler for a java.lang.reflect.Proxy. Any interface method called on the proxy does nothing and
 * returns null, whatever its arguments; kind is stored alongside.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

/**
 * Kind 0: the PurchasesUpdatedListener proxy that PreloadSource.initBillingWrapper hands to the
 * billing client's builder. Purchase updates are not acted on here (purchases are queried
 * instead), so every call answers null.
 */
class ListenerInvocationHandler(@JvmField val kind: Int) : InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? = null
}
