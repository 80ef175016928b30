/*
 * Ties a dispatch queue to a lifecycle. If the lifecycle is already destroyed, construction
 * cancels the parent job and disposes at once. Otherwise it registers a bound observer.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.State as LifecycleState

class LifecycleDispatchGuard(
    private val lifecycle: Lifecycle,
    val minState: LifecycleState,
    val dispatchQueue: DispatchQueue,
    parentJob: CoroutineJob
) {
    private val lifecycleObserver =
        LifecycleBoundObserver(1, this, parentJob)

    init {
        if (lifecycle.currentState === LifecycleState.DESTROYED) {
            parentJob.cancelInternal(null)
            dispose()
        } else {
            lifecycle.addObserver(lifecycleObserver)
        }
    }

    /**
     * Unregisters the observer, then marks the queue finished before draining it, so the drain
     * runs with the finished flag already set.
     */
    fun dispose() {
        lifecycle.removeObserver(lifecycleObserver)
        dispatchQueue.finished = true
        dispatchQueue.drain()
    }
}
