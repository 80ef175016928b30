/*
 * Both helpers wrap the Kotlin stdlib's fill.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/** Bulk resets of the open-addressing tables' arrays. */
object ArrayFill {
    /** A control long whose 8 bytes all mark an empty slot. */
    const val ALL_EMPTY = -0x7f7f7f7f7f7f7f80L

    @JvmStatic
    fun markAllEmpty(controlBytes: LongArray) {
        // ALL_EMPTY is 0x8080808080808080, with every byte 0x80, so each long written resets eight
        // slots at once.
        controlBytes.fill(ALL_EMPTY)
    }

    /** Sets slots [from] until [to] of [array] to [value]. */
    @JvmStatic
    fun fillRange(from: Int, to: Int, value: Any?, array: Array<Any?>) {
        // from is included and to excluded; a range outside the array throws.
        array.fill(value, from, to)
    }
}
