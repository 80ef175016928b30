/*
 * invoke wraps the flag wait in a suspend lambda and starts it directly on the given continuation,
 * with no dispatch; the scope argument is ignored.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The wait that NativeAdPreloadCoroutine runs under TimeoutRunner before a new preload: suspends
 * while the queue's started flag is set (a preload is still running), looking again every few
 * milliseconds. Invoked as a suspend lambda (scope, continuation); the completion passed in is
 * not used.
 */
class PreloadIdleWaiter(
    private val started: AtomicBoolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val wait: suspend () -> Unit = { started.awaitReady() }
        // Returns Unit when the wait ends at once, otherwise COROUTINE_SUSPENDED, and the
        // continuation is resumed later; an argument that is not a Continuation throws
        // ClassCastException.
        @Suppress("UNCHECKED_CAST")
        return wait.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
