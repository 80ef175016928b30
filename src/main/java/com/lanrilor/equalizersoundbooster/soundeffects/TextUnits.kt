/*
 * Forwards the unspecified size and equality to CategoryMapper, and lists Compose's unit types.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.unit.TextUnitType

/**
 * Packed text sizes (see CategoryMapper): the unspecified size, the unit kinds and equality.
 */
object TextUnits {
    const val UNSPECIFIED: Long = CategoryMapper.UnspecifiedX4

    /**
     * The unit types are ordered to match the packed type codes 0, 1 and 2.
     */
    @JvmField
    val KINDS = arrayOf(TextUnitType.Unspecified, TextUnitType.Sp, TextUnitType.Em)

    @JvmStatic
    fun isSame(first: Long, second: Long): Boolean = CategoryMapper.packedEquals(first, second)
}
