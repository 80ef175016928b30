/*
 * Ties a coroutine block to lifecycle events. On startEvent it launches a BlockCoroutine guarded
 * by the Mutex and keeps its Job in the shared jobHolder, and on stopEvent it cancels that Job and
 * clears the holder. ON_DESTROY resumes the continuation so whoever suspended on it can go on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lanrilor.equalizersoundbooster.soundeffects

import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlin.Result
import kotlin.jvm.internal.Ref
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope as CoroutineScope2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class LifecycleStateObserver(
    val startEvent: LifecycleEvent?,
    val jobHolder: Ref.ObjectRef<Job?>,
    val scope: CoroutineScope2,
    val stopEvent: LifecycleEvent?,
    val continuation: CancellableContinuation<Unit>,
    val block: Mutex,
    val coroutineFunction: suspend CoroutineScope2.() -> Unit,
) : StateChangeListener {
    override fun onStateChanged(source: LifecycleOwner, event: LifecycleEvent) {
        // A null startEvent never matches, because the incoming event is not nullable.
        if (event == startEvent) {
            val scopeBlock = BlockCoroutine(block, coroutineFunction, null)
            jobHolder.element = scope.launch(block = scopeBlock)
            // Returning early means an event equal to startEvent is never checked against
            // stopEvent or ON_DESTROY.
            return
        }

        if (event == stopEvent) {
            val job = jobHolder.element
            if (job != null) {
                job.cancel(null)
            }
            // Clearing the holder keeps a second stop event from cancelling the same Job again.
            jobHolder.element = null
        }

        if (event == LifecycleEvent.ON_DESTROY) {
            continuation.resumeWith(Result.success(Unit))
        }
    }
}
