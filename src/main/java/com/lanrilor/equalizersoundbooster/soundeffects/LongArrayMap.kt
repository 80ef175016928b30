/*
 * Thin wrapper over androidx LongSparseArray. get returns null for a missing key, and a null
 * capacity falls back to 10.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.collection.LongSparseArray

/**
 * Values by long key; capacity null takes the default size.
 */
class LongArrayMap(capacity: Int?) {
    private val map = LongSparseArray<Any?>(capacity ?: 10)

    fun get(key: Long): Any? = map.get(key)

    fun put(key: Long, value: Any?) {
        map.put(key, value)
    }

    fun remove(key: Long) {
        map.remove(key)
    }
}
