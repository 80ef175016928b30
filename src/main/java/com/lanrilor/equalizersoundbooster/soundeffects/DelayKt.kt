@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package com.lanrilor.equalizersoundbooster.soundeffects

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.DefaultDelay
import kotlinx.coroutines.Delay

/**
 * Suspends the caller for [timeMillis] milliseconds.
 * Returns at once when [timeMillis] is zero or less; for [Long.MAX_VALUE] no resume is scheduled.
 */
fun delay(timeMillis: Long, frame: Continuation<Unit>): Any? {
    if (timeMillis <= 0L) return Unit
    // The continuation must be cancellable before scheduling so that cancellation can end the
    // wait.
    val cont = CancellableContinuationImpl(frame.intercepted(), 1)
    cont.initCancellability()
    // if timeMillis == Long.MAX_VALUE then just wait forever, don't schedule.
    if (timeMillis < Long.MAX_VALUE) {
        cont.context.delay.scheduleResumeAfterDelay(timeMillis, cont)
    }
    // COROUTINE_SUSPENDED is handed up so the caller suspends. Any other result means the
    // continuation has already resumed, so the caller gets Unit.
    val result = cont.getResult()
    if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
        return result
    }
    return Unit
}

/*
 * The dispatcher of the context when it supports delays, otherwise the default one.
 */
val CoroutineContext.delay: Delay
    get() = get(ContinuationInterceptor) as? Delay ?: DefaultDelay
