/*
 * Insertion-ordered map with int keys: set appends a new key to the next free slot or overwrites
 * an existing one, and growth resizes all three arrays together. Lookups scan the filled slots in
 * order; the metadata is only kept in step with them.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A map from int keys to values kept in slot arrays: keys, values, and metadata, where each
 * metadata long holds the control bytes of 8 slots (a byte below 128 marks a full slot, 0x80 an
 * empty one). Slots fill in insertion order; the last group has 7 usable slots.
 */
class IntEntryMap(initialCapacity: Int) {
    @JvmField
    var keys = IntArray(0)

    @JvmField
    var values = arrayOfNulls<Any?>(0)

    @JvmField
    var metadata = LongArray(0)

    var size = 0
        private set

    init {
        // groups = (initialCapacity + 16) / 8, at least 2. For example, initialCapacity 10 gives 3
        // groups, 24 slots and a capacity of 15.
        allocate(maxOf(2, (initialCapacity + 9 + 7) / 8))
    }

    private fun capacity(): Int = metadata.size * 8 - 9

    private fun allocate(groups: Int) {
        keys = keys.copyOf(groups * 8)
        values = values.copyOf(groups * 8)
        // The control bytes are rebuilt from scratch, then the first size slots are marked full
        // again, because slots fill without gaps.
        metadata = LongArray(groups) { EMPTY_GROUP }
        for (i in 0 until size) markFull(i)
    }

    private fun markFull(index: Int) {
        // Slot 10 is byte 2 of group 1, so bits 16 to 23 of metadata[1] are cleared to 0, which
        // marks the slot full.
        metadata[index shr 3] = metadata[index shr 3] and (0xffL shl ((index and 7) * 8)).inv()
    }

    private fun indexOf(key: Int): Int {
        for (i in 0 until size) if (keys[i] == key) return i
        return -1
    }

    fun containsKey(key: Int): Boolean = indexOf(key) >= 0

    operator fun set(key: Int, value: Any?) {
        val index = indexOf(key)
        if (index >= 0) {
            values[index] = value
            return
        }
        // Growth doubles the groups: 2 groups with capacity 7 become 4 groups with capacity 23
        // when the eighth new key arrives.
        if (size == capacity()) allocate(metadata.size * 2)
        keys[size] = key
        values[size] = value
        markFull(size)
        size++
    }

    companion object {
        // Every control byte 0x80: all 8 slots empty
        private const val EMPTY_GROUP = -0x7f7f7f7f7f7f7f80L
    }
}
