/*
 * Pure helpers on int capacities and LongArray control words. Each word packs 8 one-byte slot
 * states, lowest slot in the lowest byte: slot i sits in word i / 8 at bit (i % 8) * 8. For
 * example, normalizeCapacity(10) is 15, capacityFor(14) is 15, maxLoad(15) is 14 and
 * nextCapacity(15) is 31. maxLoad(7) is special-cased to 6 because 7 - 7 / 8 would be 7, filling
 * every slot.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Sizing rules of the open-addressing tables (FloatValueHashMap): control bytes are read 8 at a
 * time, a table is 7/8 full at most, and capacities are one less than a power of two.
 */
object ScatterTables {
    /** Control bytes of an empty table of capacity 0: the sentinel, then empty slots. */
    @JvmField
    val EMPTY_GROUP = longArrayOf(-0x7f7f7f7f7f7f7f01L, -1L)

    /** How many entries a table of [capacity] slots may hold before it grows. */
    @JvmStatic
    fun maxLoad(capacity: Int): Int = if (capacity == 7) 6 else capacity - capacity / 8

    /** The slot count needed to hold [entries] entries within the load limit. */
    @JvmStatic
    fun capacityFor(entries: Int): Int = if (entries == 7) 8 else entries + (entries - 1) / 7

    /** [n] rounded up to one less than a power of two; 0 stays 0. */
    @JvmStatic
    fun normalizeCapacity(n: Int): Int = if (n > 0) -1 ushr Integer.numberOfLeadingZeros(n) else 0

    /** The next capacity when a full table grows. */
    @JvmStatic
    fun nextCapacity(capacity: Int): Int = if (capacity == 0) 6 else capacity * 2 + 1

    /**
     * Prepares an in-place rehash: every empty, deleted or sentinel byte becomes empty (128) and
     * every full byte becomes deleted (254); the sentinel and the cloned group are then restored.
     */
    @JvmStatic
    fun convertDeletedToEmptyAndFullToDeleted(controlBytes: LongArray, capacity: Int) {
        // The number of words covering capacity slots; 15 slots need (15 + 7) shr 3 = 2.
        val end = (capacity + 7) shr 3
        for (i in 0 until end) {
            // Handles 8 slots per word with masks instead of a loop over each byte.
            val special = controlBytes[i] and -0x7f7f7f7f7f7f7f80L
            controlBytes[i] = (special.inv() + (special ushr 7)) and 0x0101010101010101L.inv()
        }
        val lastIndex = controlBytes.size - 1
        // Forces the top byte of the next-to-last word back to the sentinel and keeps its other 7
        // bytes.
        controlBytes[lastIndex - 1] = (controlBytes[lastIndex - 1] and 0x00ffffffffffffffL) or (0xffL shl 56)
        // Copies the first word's low 7 bytes into the last word, the cloned group, and sets its
        // top byte to 128.
        controlBytes[lastIndex] = (controlBytes[0] and 0x00ffffffffffffffL) or Long.MIN_VALUE
    }

    /** The first empty slot (control byte 128) in [start] until [end], or -1 when there is none. */
    @JvmStatic
    fun findEmptySlot(controlBytes: LongArray, start: Int, end: Int): Int {
        for (index in start until end) {
            // Slot 10 is byte 2 of word 1: 10 shr 3 = 1, and (10 and 7) shl 3 = 16.
            if ((controlBytes[index shr 3] shr ((index and 7) shl 3)) and 0xffL == 128L) return index
        }
        // Also returned when start is not below end.
        return -1
    }
}
