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
}
