/*
 * Wraps kotlinx.coroutines.delay in an object that callers can hold and pass around.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/** Suspends callers for a time on the coroutine's own clock (its dispatcher's delay). */
class ClockBoundDelayScheduler {
    /**
     * If the coroutine is cancelled while waiting, this throws CancellationException; a time of
     * zero or less returns at once.
     */
    suspend fun delay(timeMillis: Long) {
        kotlinx.coroutines.delay(timeMillis)
    }
}
