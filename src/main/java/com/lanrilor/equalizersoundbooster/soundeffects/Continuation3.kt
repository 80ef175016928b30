/*
 * Base for continuation state machines that supplies their coroutine context and wraps them for
 * the dispatcher; the suppressions let it extend internal stdlib and kotlinx classes. The context
 * comes from the constructor or from the completion. Interception is computed once and cached, and
 * releaseIntercepted hands the wrapper back to the dispatcher and leaves a completed marker.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.lanrilor.equalizersoundbooster.soundeffects

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlin.coroutines.Continuation as Continuation2
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.CompletedContinuation
abstract class Continuation3(
    completion: Continuation2<Any?>?,
    private val _context: CoroutineContext?
) : BaseContinuationImpl(completion) {
    /**
     * With a null completion the stored context is null, so reading context then throws
     * NullPointerException.
     */
    constructor(completion: Continuation2<Any?>?) : this(completion, completion?.context)

    override val context: CoroutineContext
        get() = _context!!

    @Transient
    private var intercepted: Continuation2<Any?>? = null

    // Wraps this continuation for the context's dispatcher once and caches the result
    fun intercepted(): Continuation2<Any?> =
        intercepted
            ?: (context[ContinuationInterceptor]
                ?.let { DispatchedContinuation(it as CoroutineDispatcher, this) }
                ?: this)
                .also { intercepted = it }

    /**
     * Assumes the interceptor is a CoroutineDispatcher; nothing is released when interception was
     * never done or returned this continuation.
     */
    override fun releaseIntercepted() {
        val intercepted = intercepted
        if (intercepted != null && intercepted !== this) {
            (context[ContinuationInterceptor]!! as CoroutineDispatcher).releaseInterceptedContinuation(intercepted)
        }
        // After release, intercepted() returns this marker instead of wrapping again.
        this.intercepted = CompletedContinuation
    }
}
