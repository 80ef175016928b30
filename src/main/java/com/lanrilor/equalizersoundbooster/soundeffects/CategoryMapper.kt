/*
 * Reads and prints text sizes that stay packed in a Long, without building TextUnit objects.
 * Equality and printing are handed to TextUnitOps; only the unspecified check is done here, with a
 * mask.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Helpers for text sizes packed in a Long as Compose's TextUnit packs them: the unit type in bits
 * 32..39 (0 unspecified, 1 sp, 2 em) and the Float value's bits in the low 32 bits.
 */
object CategoryMapper {
    private const val UNIT_MASK = 0xFF00000000L

    // TextUnit.Unspecified: unspecified type with a NaN value
    const val UnspecifiedX4: Long = 0x7FC00000L

    // Packed sizes are equal when their packed bits are.
    @JvmStatic
    fun packedEquals(first: Long, second: Long): Boolean = TextUnitOps.equalValues(first, second)

    /**
     * Only the unit byte is tested. A packed sp size has bit 32 set, so the mask leaves a nonzero
     * value and the result is false. Any value whose unit byte is 0 counts as unspecified,
     * whatever its float bits are.
     */
    @JvmStatic
    fun isUnspecified(packed: Long): Boolean = packed and UNIT_MASK == 0L

    // "Unspecified", "12.0.sp" or "1.5.em", as TextUnit prints itself
    @JvmStatic
    fun toStringDouble(packed: Long): String = TextUnitOps.format(packed)
}
