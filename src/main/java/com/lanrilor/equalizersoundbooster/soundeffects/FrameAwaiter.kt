/*
 * Chains suspended callers through one stored continuation: each awaitResume call replaces it with
 * its own and, once resumed, wakes the caller it replaced.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellableContinuation as CancellableContinuation2
import kotlinx.coroutines.suspendCancellableCoroutine

internal class FrameAwaiter : Holder {

    var cancellableContinuation: CancellableContinuation2<Unit>? = null
    var cancelled: Boolean = false

    // Suspends until resumed, then wakes the caller that was waiting before this one.
    suspend fun awaitResume() {
        // Once cancelled is set, callers return at once without suspending or waking anyone.
        if (cancelled) return
        // Read before suspending, because the suspend block overwrites the field.
        val previous = cancellableContinuation
        suspendCancellableCoroutine<Unit> { continuation ->
            cancellableContinuation = continuation
        }
        // Runs only after this caller is resumed, so waking the latest waiter passes the wake-up
        // back to earlier ones.
        previous?.resumeWith(Result.success(Unit))
    }
}
