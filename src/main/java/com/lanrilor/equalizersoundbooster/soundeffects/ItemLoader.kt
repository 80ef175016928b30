/*
 * Wraps a suspending loader with a result channel and a mutex. fetch calls load once and wraps the
 * list in a SessionResult without taking the lock or sending to the channel, so callers combine it
 * with withBlock and channel themselves.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Loads a list of items with load(inScope); each result goes out through channel. A load can run
 * directly or under the loader's lock (scope().withBlock), so that loads in scope never overlap.
 */
class ItemLoader(private val load: suspend (inScope: Boolean) -> List<Any?>) {
    @JvmField
    val channel = Channel<SessionResult>(Channel.UNLIMITED)

    private val lock = Mutex()

    fun scope(): ItemLoader = this

    suspend fun withBlock(block: suspend () -> SessionResult): SessionResult = lock.withLock { block() }

    companion object {
        @JvmStatic
        suspend fun fetch(loader: ItemLoader, inScope: Boolean): SessionResult = SessionResult(loader.load(inScope))
    }
}
