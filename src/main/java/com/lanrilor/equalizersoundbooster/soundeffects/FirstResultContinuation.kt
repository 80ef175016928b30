/*
 * The same instance is attached to both racing tasks, and each completion calls then. result,
 * otherCancelled and cancellation are shared between the two calls. The already-finished null task
 * that then returns lets the chain continue.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.atomic.AtomicBoolean

/**
 * CloseableUtils.firstOf's continuation (kind 3), shared by both tasks: the first one to succeed or
 * fail settles result; when both end cancelled, the shared cancellation is cancelled.
 */
class FirstResultContinuation(
    val result: TaskCompletionSource<Any?>,
    val otherCancelled: AtomicBoolean,
    val cancellation: CancellationTokenSource,
    val kind: Int,
) : Continuation<Any?, Task<Any?>> {
    override fun then(task: Task<Any?>): Task<Any?> {
        val exception = task.exception
        if (task.isSuccessful) {
            // trySet leaves result untouched once it is settled, so the outcome of the slower task
            // is ignored.
            result.trySetResult(task.result)
        } else if (exception != null) {
            result.trySetException(exception)
        } else if (otherCancelled.getAndSet(true)) {
            cancellation.cancel()
        }
        return Tasks.forResult(null)
    }
}
