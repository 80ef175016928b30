/*
 * Lets hand-written continuation code call the suspending delay: it starts a small suspend block
 * directly on the given continuation, without dispatching it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

// The compiled-form coroutines' delay: waits timeMillis and then resumes continuation, or returns
// COROUTINE_SUSPENDED while it waits.
object DelaySupport {
    fun delay(timeMillis: Long, continuation: Continuation<Unit>): Any? =
        suspend { delay(timeMillis) }.startCoroutineUninterceptedOrReturn(continuation)
}
