/*
 * Suspending wrapper that calls cleanUp on the given CacheManager.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

suspend fun cleanUp(pageCache: CacheManager) {
    pageCache.cleanUp()
}
