/*
 * Three methods keyed by a nullable CacheKey; lookup may return null, so callers must handle a
 * missing entry.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A memory cache of decoded images by key: whether it holds a key, storing an image with its
 * extras and size, and looking an entry up.
 */
interface RequestCache {
    fun contains(key: CacheKey?): Boolean
    fun store(key: CacheKey?, data: Renderable?, headers: Map<*, *>?, j: Long)
    fun lookup(key: CacheKey?): CacheEntry?
}
