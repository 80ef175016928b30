/*
 * Suspends while the loader reached through the owner's step runs its load call.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

suspend fun clearCache(owner: CacheHolder) {
    val source = owner.step
    source.loader.load()
}
