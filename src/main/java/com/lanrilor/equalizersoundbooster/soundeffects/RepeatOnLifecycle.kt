/*
 * Suspends the caller while a LifecycleStateObserver on this lifecycle reacts to changes. The
 * observer gets the start and cancel events derived from state, the launch scope, a mutex, block
 * and this call's continuation. It can store a launched job in a shared holder, which is cancelled
 * when the call ends.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.lifecycle.Lifecycle
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope as LaunchScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun Lifecycle.repeatOnLifecycle(
    state: LifecycleState,
    scope: LaunchScope,
    block: suspend LaunchScope.() -> Unit
) {
    // On a destroyed lifecycle, block never runs and the call returns at once.
    if (currentState === LifecycleState.DESTROYED) {
        return
    }
    // Holders shared with the observer, which sets the launched job.
    val dispatchQueue = Ref.ObjectRef<Job?>()
    val disposable = Ref.ObjectRef<StateChangeListener?>()
    try {
        // The continuation is handed to the observer, so this call stays suspended until the
        // observer resumes it or the caller is cancelled.
        suspendCancellableCoroutine<Unit> { suspend ->
            val startEvent = LifecycleEvent.upTo(state)
            val cancelEvent = LifecycleEvent.downFrom(state)
            val mutex = Mutex()

            val observer = LifecycleStateObserver(
                startEvent,
                dispatchQueue,
                scope,
                cancelEvent,
                suspend,
                mutex,
                block
            )
            disposable.element = observer
            addObserver(observer)
        }
    } finally {
        dispatchQueue.element?.cancel(null)
        disposable.element?.let {
            removeObserver(it)
        }
    }
}
