/*
 * Wraps a block so that its runs go one at a time under one mutex, and each run waits for every
 * child the block launches.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The job LifecycleStateObserver launches at each start event: runs block in a scope of its own
 * while holding mutex, so a new run waits until the cancelled one has finished. completion is the
 * lambda's completion slot, which the observer always passes as null.
 */
class BlockCoroutine(
    private val mutex: Mutex,
    private val block: suspend CoroutineScope.() -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // withLock suspends while another run holds mutex, and it releases the mutex even when the
        // block fails or is cancelled.
        mutex.withLock {
            // coroutineScope returns only after every child launched in block completes, so the
            // lock covers those children too.
            coroutineScope { block() }
        }
    }
}
