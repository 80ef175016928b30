package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Array helpers of the hash tables (see ScatterSizes).
 */
object ArrayHelpers {
    /** Marks every slot of the metadata empty (control byte 128). */
    @JvmStatic
    fun fillWithEmpty(metadata: LongArray) {
        java.util.Arrays.fill(metadata, -0x7f7f7f7f7f7f7f80L)
    }
}
