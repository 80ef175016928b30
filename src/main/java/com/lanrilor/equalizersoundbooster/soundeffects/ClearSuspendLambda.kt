/*
 * Emits null to the cache holder's source to clear it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

suspend fun clearSource(cacheHolder: CacheHolder) {
    cacheHolder.source.emit(null)
}
