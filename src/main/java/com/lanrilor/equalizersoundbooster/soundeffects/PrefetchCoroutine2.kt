/*
 * Runs the asset prefetch on the holder's cache and returns its result.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

suspend fun prefetchCoroutine2(holder: CacheHolder) = holder.cache.prefetchAssets()
