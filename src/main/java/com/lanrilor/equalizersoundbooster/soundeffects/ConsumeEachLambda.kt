/*
 * Drains a Unit channel. Each signal sets LoadingState.loading to false and has Compose send apply
 * notifications for changed global snapshot state. The channel is cancelled when the loop ends. A
 * failure other than cancellation is wrapped as the cancel cause, and the original exception is
 * rethrown.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.runtime.snapshots.Snapshot
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ReceiveChannel

suspend fun ReceiveChannel<Unit>.consumeEachLambda() {
    var cause: CancellationException? = null
    try {
        val iterator = iterator()
        while (iterator.hasNext()) {
            iterator.next()
            LoadingState.loading.set(false)
            Snapshot.sendApplyNotifications()
        }
    } catch (e: Throwable) {
        when (e) {
            is CancellationException -> cause = e
        }
        cause = cause ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(e) }
        cancel(cause)
        throw e
    }
    cancel(null)
}
