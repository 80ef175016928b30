/*
 * Only add and ensureCapacity replace the array; size counts the slots in use.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A list of ints in an array that grows as needed; content may be longer than size.
 */
class GrowableIntList(initialCapacity: Int) {
    @JvmField
    var content = IntArray(initialCapacity)

    @JvmField
    var size = 0

    fun add(value: Int) {
        ensureCapacity(size + 1)
        content[size] = value
        size++
    }

    fun ensureCapacity(capacity: Int) {
        if (content.size < capacity) {
            // Grows by at least half. Example: a full 4-slot array becomes 6 slots on the next
            // add, while a 0-slot array takes the requested capacity.
            content = content.copyOf(maxOf(capacity, content.size * 3 / 2))
        }
    }
}
