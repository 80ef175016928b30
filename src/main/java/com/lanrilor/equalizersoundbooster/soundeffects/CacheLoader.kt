/*
 * Callers may leave out key, which then passes null.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/** Loads a CacheHolder's cache, suspending until done; a null key is the whole cache. */
interface CacheLoader {
    suspend fun load(key: Any? = null)
}
