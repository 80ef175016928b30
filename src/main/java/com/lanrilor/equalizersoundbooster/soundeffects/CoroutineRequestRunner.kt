package com.lanrilor.equalizersoundbooster.soundeffects

import coil3.decode.DecodeResult as RequestResult
import coil3.decode.Decoder as RequestRunner
import coil3.decode.ExifOrientationStrategy as DataFetcher
import coil3.decode.ImageSource as ConfigSource
import coil3.request.Options as CacheStore
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Mutex as RequestMutex
import kotlinx.coroutines.sync.Mutex as RequestMutexImpl

class CoroutineRequestRunner(
    @JvmField
    val configSource: ConfigSource,
    @JvmField
    val cacheStore: CacheStore,
    @JvmField
    val mutex: RequestMutex,
    @JvmField
    val fetcher: DataFetcher,
) : RequestRunner {
    // Runs the dispatcher while holding the mutex; the mutex is released on every path.
    override suspend fun decode(): RequestResult {
        val lock = mutex
        // The lock is taken before the try block, so a failing lock() never reaches unlock in
        // finally.
        lock.lock()
        try {
            val result = runInterruptible(
                EmptyCoroutineContext,
                ActionDispatcher(this, 6)
            )
            return result as RequestResult
        } finally {
            (lock as RequestMutexImpl).unlock()
        }
    }
}
