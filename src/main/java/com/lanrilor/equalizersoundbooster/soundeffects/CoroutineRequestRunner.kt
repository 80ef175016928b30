package com.lanrilor.equalizersoundbooster.soundeffects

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
    override suspend fun execute(): RequestResult {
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
