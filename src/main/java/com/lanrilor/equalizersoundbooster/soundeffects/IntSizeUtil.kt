package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.geometry.Size

/**
 * Whole-pixel sizes packed into a Long: width in the high 32 bits, height in the low 32 bits.
 */
object IntSizeUtil {
    fun pack(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

    /** The packed size as a float Size, for example 100x50 gives Size(100.0, 50.0). */
    fun toSize(packed: Long): Size = Size((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
}
