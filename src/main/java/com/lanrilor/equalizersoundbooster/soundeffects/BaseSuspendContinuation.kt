/*
 * Base for hand-written continuation frames: resumeWith feeds each result into invokeSuspend and
 * forwards the outcome to completion, and the coroutine context comes from completion.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Frame of a hand-written suspend state machine. Every resume re-enters invokeSuspend with the raw
 * result: the value itself, or the failed Result as it came. Whatever invokeSuspend finishes with,
 * other than COROUTINE_SUSPENDED, or throws, completes [completion].
 */
abstract class BaseSuspendContinuation(val completion: Continuation<Any?>) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = completion.context

    /** A fresh frame that runs the machine once more with [value] as its input. */
    abstract fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?>

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            // A success is unwrapped to its plain value, but a failure is passed as the Result
            // object itself, so invokeSuspend can rethrow it with throwOnFailure. For example, a
            // failure holding an IOException arrives as that Result and is rethrown there.
            invokeSuspend(if (result.isFailure) result else result.getOrNull())
        } catch (e: Throwable) {
            completion.resumeWith(Result.failure(e))
            return
        }
        // COROUTINE_SUSPENDED means the machine will be resumed again later, so completion must
        // not be resumed yet. For example, an outcome of 42 resumes completion with success(42).
        if (outcome !== COROUTINE_SUSPENDED) {
            completion.resumeWith(Result.success(outcome))
        }
    }

    /** Throws the failure the frame was resumed with; a plain value passes. */
    protected fun Any?.throwOnFailure() {
        if (this is Result<*>) {
            exceptionOrNull()?.let { throw it }
        }
    }
}
