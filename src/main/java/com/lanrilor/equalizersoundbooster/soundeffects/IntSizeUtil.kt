/*
 * Packs a width and height into one Long and unpacks them into Compose's IntSize or float Size.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

/**
 * Whole-pixel sizes packed into a Long: width in the high 32 bits, height in the low 32 bits.
 */
object IntSizeUtil {
    /**
     * Masking the height keeps a negative value's sign bits out of the width half. For example,
     * pack(100, 50) is 0x0000006400000032.
     */
    fun pack(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

    /** The packed size as Compose's IntSize. */
    fun toIntSize(packed: Long): IntSize = IntSize((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())

    /** The packed size as a float Size, for example 100x50 gives Size(100.0, 50.0). */
    fun toSize(packed: Long): Size = toIntSize(packed).toSize()
}
