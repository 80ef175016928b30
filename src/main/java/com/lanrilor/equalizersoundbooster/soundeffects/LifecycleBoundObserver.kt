/*
 * Re-evaluates the guard on every lifecycle event from the owner's current state, not from the
 * event itself, so a missed or repeated event still leaves the queue matching the present state.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Follows the lifecycle for a LifecycleDispatchGuard: below the guard's minimum state its queue is
 * paused, at or above it resumed; when the lifecycle is destroyed the job is cancelled and the
 * guard disposed.
 */
class LifecycleBoundObserver(
    val kind: Int,
    private val guard: LifecycleDispatchGuard,
    private val parentJob: CoroutineJob
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val state = source.lifecycle.currentState
        if (state == Lifecycle.State.DESTROYED) {
            parentJob.cancelInternal(null)
            guard.dispose()
        } else if (state < guard.minState) {
            guard.dispatchQueue.pause()
        } else {
            guard.dispatchQueue.resume()
        }
    }
}
