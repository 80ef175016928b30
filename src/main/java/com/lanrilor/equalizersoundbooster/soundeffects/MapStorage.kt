/*
 * Keeps entries in parallel arrays where a removal only marks its slot dead, so size drops while
 * length stays. Value lookups scan live slots only, and both removal and clear raise modCount.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A map kept in parallel key and value arrays, in insertion order (the stdlib map builder's
 * storage). A removed entry leaves its slot dead (presenceArray holds -1); iterators walk slots 0
 * until length and skip the dead ones.
 */
class MapStorage<K, V>(initialCapacity: Int = 8) {
    var keysArray: Array<Any?> = arrayOfNulls(initialCapacity)
    /**
     * While this is null, indexOfValue returns -1 without scanning, so containsValue is false.
     */
    var valuesArray: Array<Any?>? = null
    /** For each slot, its index when live, -1 when removed. */
    var presenceArray: IntArray = IntArray(initialCapacity)
    /** Slots in use, dead ones included. */
    var length: Int = 0
    /** Raised on every structural change, so iterators can tell they are stale. */
    var modCount: Int = 0
    var isReadOnly: Boolean = false
        private set

    /**
     * Counts live entries only: three added and one removed gives size 2 and length 3.
     */
    var size: Int = 0
        private set

    fun isEmpty(): Boolean = size == 0

    fun ensureMutable() {
        if (isReadOnly) throw UnsupportedOperationException()
    }

    fun indexOfValue(value: Any?): Int {
        val values = valuesArray ?: return -1
        // Dead slots are skipped by their -1 presence and values compare with equals, so the first
        // live matching slot is returned.
        for (i in 0 until length) if (presenceArray[i] >= 0 && values[i] == value) return i
        return -1
    }

    fun containsValue(value: Any?): Boolean = indexOfValue(value) >= 0

    /** Removes the entry in slot [index]; the slot stays dead. */
    fun removeAt(index: Int) {
        // There is no read-only check here and length stays the same, so the dead slot keeps its
        // place until clear.
        keysArray[index] = null
        valuesArray?.set(index, null)
        presenceArray[index] = -1
        size--
        modCount++
    }

    fun clear() {
        ensureMutable()
        keysArray.fill(null, 0, length)
        valuesArray?.fill(null, 0, length)
        length = 0
        size = 0
        modCount++
    }
}

/** The same storage under the name its iterators use. */
typealias ArrayBackedMap = MapStorage<*, *>
