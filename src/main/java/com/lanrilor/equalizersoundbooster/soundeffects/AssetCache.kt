/*
 * Its one method suspends, so callers must call it from a coroutine.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/** A CacheHolder's cache; prefetchAssets suspends until its assets are fetched ahead of use. */
interface AssetCache {
    suspend fun prefetchAssets()
}
