package com.lanrilor.equalizersoundbooster.soundeffects

import java.util.concurrent.CancellationException

/**
 * For each element, clears loading and advances GlobalState if the snapshot has modifications. The
 * channel is cancelled on every exit.
 */
suspend fun SelectChannel<Unit>.consumeEachLambda() {
    var cause: CancellationException? = null
    try {
        val iterator = ChannelIterator(this)
        while (iterator.hasNext()) {
            iterator.next()
            LoadingState.loading.set(false)
            if (synchronized(GlobalState.lock) {
                    (GlobalState.currentState.get() as StateSnapshot).modified?.isNotEmpty() ?: false
                }) {
                GlobalState.advance()
            }
        }
    } catch (e: Throwable) {
        when (e) {
            is CancellationException -> cause = e
        }
        // Other failures are wrapped so the channel's cancellation carries the original error.
        cause = cause ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(e) }
        cancel(cause)
        throw e
    }
    cancel(null)
}
