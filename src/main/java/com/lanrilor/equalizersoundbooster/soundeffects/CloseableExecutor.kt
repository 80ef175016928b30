/*
 * Base for coroutine dispatchers that can be closed and that also expose an Executor.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.io.Closeable
import java.util.concurrent.Executor
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlinx.coroutines.CoroutineDispatcher as AppCoroutineDispatcher

abstract class CloseableExecutor : AppCoroutineDispatcher(), Closeable, AutoCloseable {
    /**
     * Polymorphic key under CoroutineDispatcher.Key: a context lookup by this key yields the
     * dispatcher only when it is a CloseableExecutor, and null otherwise.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private companion object Key : AbstractCoroutineContextKey<AppCoroutineDispatcher, CloseableExecutor>(
        AppCoroutineDispatcher.Key,
        { it as? CloseableExecutor }
    )

    abstract val executor: Executor
}
