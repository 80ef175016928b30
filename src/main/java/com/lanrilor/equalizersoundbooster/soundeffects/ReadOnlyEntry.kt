package com.lanrilor.equalizersoundbooster.soundeffects

import kotlin.jvm.internal.markers.KMappedMarker as ReadOnlyMarker

/**
 * Represents a key/value pair held by a read-only [Map].
 */
public open class ReadOnlyEntry<K, V>(
    final override val key: K,
    private val storedValue: V
) : ReadOnlyMarker, MutableMap.MutableEntry<K, V> {

    /**
     * Always throws, so entries handed out as mutable still cannot change the map.
     */
    override fun setValue(newValue: V): V {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    /**
     * Returns the value corresponding to this key.
     */
    override val value: V
        get() = storedValue

    /**
     * Returns `true` if the specified [other] object is a [Map.Entry] with the same key and the same value
     * as this entry.
     */
    final override fun equals(other: Any?): Boolean {
        // Matches any Map.Entry, not only this class, so entries compare equal across map
        // implementations.
        return other is Map.Entry<*, *> &&
            other.key == key &&
            other.value == value
    }

    /**
     * Returns hash code that is consistent with the [equals] method implementation for the map entries.
     */
    final override fun hashCode(): Int {
        // Key hash XOR value hash, as Map.Entry requires; for example key hash 6 and value hash 3
        // give 5.
        return key.hashCode().xor(value.hashCode())
    }

    /**
     * Returns a string representation of this mapping.
     */
    final override fun toString(): String {
        return "$key=$value"
    }
}
