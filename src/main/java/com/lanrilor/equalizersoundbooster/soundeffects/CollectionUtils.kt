/*
 * Map helper for callers that need a fixed snapshot of a map.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.util.Collections

/**
 * The result is an unmodifiable wrapper, so put or remove on it throws
 * UnsupportedOperationException.
 */
object CollectionUtils {
    /**
     * A read-only copy that keeps the map's order; later changes to the map do not show through.
     */
    @JvmStatic
    fun <K, V> toImmutableMap(map: Map<K, V>): Map<K, V> = Collections.unmodifiableMap(LinkedHashMap(map))
}
