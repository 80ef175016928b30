/*
 * Lets a raw Function2 suspend block run under withTimeout or withTimeoutOrNull by calling it with
 * the timeout scope and the current continuation.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Runs a suspend-lambda object (invoked with the scope and the continuation) under a time limit.
 */
object TimeoutRunner {
    /** The block's result, or null when it has not finished after timeoutMillis. */
    @JvmStatic
    suspend fun runOrNull(timeoutMillis: Long, block: kotlin.jvm.functions.Function2<Any?, Any?, Any?>): Any? =
        withTimeoutOrNull(timeoutMillis) {
            // The block may return its value, or return COROUTINE_SUSPENDED and resume later; a
            // block result of null can't be told apart from a timeout here.
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(this, continuation) }
        }

    /** The block's result; throws TimeoutCancellationException after timeoutMillis. */
    @JvmStatic
    suspend fun runWithTimeout(timeoutMillis: Long, block: kotlin.jvm.functions.Function2<Any?, Any?, Any?>): Any? =
        withTimeout(timeoutMillis) {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(this, continuation) }
        }
}
