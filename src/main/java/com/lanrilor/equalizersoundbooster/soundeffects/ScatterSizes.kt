package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Sizing and metadata rules of the open-addressing hash tables (IntIntMap): one control byte per
 * slot, 128 for an empty slot, 254 for a deleted one, 255 for the sentinel after the last slot and
 * the low 7 hash bits for a full one, read eight at a time from a LongArray.
 */
object ScatterSizes {
    /** Metadata of a table with no slots: the sentinel byte followed by empty bytes. */
    @JvmField
    val EMPTY_METADATA: LongArray = longArrayOf(-0x7f7f7f7f7f7f7f01L)

    /** Slots needed so that the table holds count entries before it must grow. */
    @JvmStatic
    fun capacityFor(count: Int): Int = if (count == 7) 8 else count + (count - 1) / 7

    /** Entries a table of the given capacity holds before it must grow (7/8 load). */
    @JvmStatic
    fun growthLimit(capacity: Int): Int = if (capacity == 7) 6 else capacity - capacity / 8

    /** The next capacity when a full table grows. */
    @JvmStatic
    fun nextCapacity(capacity: Int): Int = if (capacity == 0) 6 else capacity * 2 + 1

    /** The smallest capacity of the form 2^n - 1 that is at least value. */
    @JvmStatic
    fun tableSizeFor(value: Int): Int = if (value > 0) -1 ushr Integer.numberOfLeadingZeros(value) else 0

    /**
     * Prepares an in-place rehash: every empty, deleted or sentinel byte becomes empty (128) and
     * every full byte becomes deleted (254); the sentinel and the cloned group are then restored.
     */
    @JvmStatic
    fun convertDeletedToEmptyAndFullToDeleted(metadata: LongArray, capacity: Int) {
        val end = (capacity + 7) shr 3
        for (i in 0 until end) {
            val special = metadata[i] and -0x7f7f7f7f7f7f7f80L
            metadata[i] = (special.inv() + (special ushr 7)) and 0x0101010101010101L.inv()
        }
        val lastIndex = metadata.size - 1
        metadata[lastIndex - 1] = (metadata[lastIndex - 1] and 0x00ffffffffffffffL) or (0xffL shl 56)
        metadata[lastIndex] = (metadata[0] and 0x00ffffffffffffffL) or Long.MIN_VALUE
    }

    /** The first empty slot in [start, end), or -1 when there is none. */
    @JvmStatic
    fun findEmptySlot(metadata: LongArray, start: Int, end: Int): Int {
        for (index in start until end) {
            if ((metadata[index shr 3] shr ((index and 7) shl 3)) and 0xffL == 128L) return index
        }
        return -1
    }
}
