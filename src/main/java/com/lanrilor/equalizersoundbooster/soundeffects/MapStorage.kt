package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A mutable map kept in parallel key and value arrays, in insertion order (the stdlib map
 * builder's storage). A removed entry leaves its slot dead (presenceArray holds -1) until the
 * arrays are compacted; iterators walk slots 0 until length and skip the dead ones.
 */
class MapStorage<K, V>(initialCapacity: Int = 8) {
    var keysArray: Array<Any?> = arrayOfNulls(initialCapacity)
    var valuesArray: Array<Any?>? = null
    /** For each slot, its index when live, -1 when removed. */
    var presenceArray: IntArray = IntArray(initialCapacity)
    /** Slots in use, dead ones included. */
    var length: Int = 0
    /** Raised on every structural change, so iterators can tell they are stale. */
    var modCount: Int = 0
    var isReadOnly: Boolean = false
        private set

    var size: Int = 0
        private set

    fun isEmpty(): Boolean = size == 0

    fun ensureMutable() {
        if (isReadOnly) throw UnsupportedOperationException()
    }

    /** Makes the map read-only; later changes throw. */
    fun build(): MapStorage<K, V> {
        ensureMutable()
        isReadOnly = true
        return this
    }

    fun indexOfKey(key: Any?): Int {
        for (i in 0 until length) if (presenceArray[i] >= 0 && keysArray[i] == key) return i
        return -1
    }

    fun indexOfValue(value: Any?): Int {
        val values = valuesArray ?: return -1
        for (i in 0 until length) if (presenceArray[i] >= 0 && values[i] == value) return i
        return -1
    }

    fun containsKey(key: Any?): Boolean = indexOfKey(key) >= 0

    fun containsValue(value: Any?): Boolean = indexOfValue(value) >= 0

    @Suppress("UNCHECKED_CAST")
    operator fun get(key: Any?): V? {
        val i = indexOfKey(key)
        return if (i < 0) null else valuesArray!![i] as V
    }

    @Suppress("UNCHECKED_CAST")
    fun put(key: K, value: V): V? {
        ensureMutable()
        val values = valuesArray ?: arrayOfNulls<Any?>(keysArray.size).also { valuesArray = it }
        val i = indexOfKey(key)
        if (i >= 0) {
            val old = values[i] as V
            values[i] = value
            return old
        }
        if (length == keysArray.size) grow()
        keysArray[length] = key
        valuesArray!![length] = value
        presenceArray[length] = length
        length++
        size++
        modCount++
        return null
    }

    @Suppress("UNCHECKED_CAST")
    fun remove(key: Any?): V? {
        ensureMutable()
        val i = indexOfKey(key)
        if (i < 0) return null
        val old = valuesArray!![i] as V
        removeAt(i)
        return old
    }

    /** Removes the entry in slot [index]; the slot stays dead until the arrays are compacted. */
    fun removeAt(index: Int) {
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

    /** Drops dead slots, then doubles the arrays when they are still full. */
    private fun grow() {
        var j = 0
        for (i in 0 until length) {
            if (presenceArray[i] < 0) continue
            keysArray[j] = keysArray[i]
            valuesArray!![j] = valuesArray!![i]
            presenceArray[j] = j
            j++
        }
        keysArray.fill(null, j, length)
        valuesArray!!.fill(null, j, length)
        length = j
        if (length == keysArray.size) {
            val capacity = maxOf(8, keysArray.size * 2)
            keysArray = keysArray.copyOf(capacity)
            valuesArray = valuesArray!!.copyOf(capacity)
            presenceArray = presenceArray.copyOf(capacity)
        }
    }
}

/** The same storage under the name its iterators use. */
typealias ArrayBackedMap = MapStorage<*, *>
