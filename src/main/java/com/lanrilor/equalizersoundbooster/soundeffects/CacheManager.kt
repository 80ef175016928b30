/*
 * cleanUp is a suspending call, so it must be called from a coroutine.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A page cache that can drop its stale entries (cleanUp).
 */
interface CacheManager {
    suspend fun cleanUp()
}
