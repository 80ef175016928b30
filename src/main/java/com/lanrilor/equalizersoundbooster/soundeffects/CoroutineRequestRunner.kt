/*
 * This is a Coil Decoder that lets only one decode run at a time through a shared mutex. decode
 * suspends until the lock is free, then runs an ActionDispatcher built on this runner
 * interruptibly and returns its result as a DecodeResult.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import coil3.decode.DecodeResult
import coil3.decode.Decoder
import coil3.decode.ExifOrientationStrategy
import coil3.decode.ImageSource
import coil3.request.Options
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Mutex as RequestMutex
import kotlinx.coroutines.sync.Mutex as RequestMutexImpl

class CoroutineRequestRunner(
    @JvmField
    val configSource: ImageSource,
    @JvmField
    val cacheStore: Options,
    @JvmField
    val mutex: RequestMutex,
    @JvmField
    val fetcher: ExifOrientationStrategy,
) : Decoder {
    // Runs the dispatcher while holding the mutex; the mutex is released on every path.
    override suspend fun decode(): DecodeResult {
        val lock = mutex
        lock.lock()
        try {
            // runInterruptible runs the blocking work on the caller's context, and cancelling the
            // coroutine interrupts that thread.
            val result = runInterruptible(
                EmptyCoroutineContext,
                ActionDispatcher(this, 6)
            )
            // If the result is not a DecodeResult the cast throws, and finally still unlocks.
            return result as DecodeResult
        } finally {
            (lock as RequestMutexImpl).unlock()
        }
    }
}
