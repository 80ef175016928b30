/*
 * Compares packed offsets by their raw Long, which matches only when both coordinates match. toInt
 * on the masked low half restores a negative y, so x = 3, y = -1 prints "(3, -1)".
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Whole-pixel offsets packed into a Long: x in the high 32 bits, y in the low 32 bits.
 */
object IntOffsetUtil {
    fun offsetsEqual(first: Long, second: Long): Boolean = first == second

    /** Written as "(x, y)", for example "(0, 0)". */
    fun offsetToString(packed: Long): String = "(" + (packed shr 32).toInt() + ", " + (packed and 0xffffffffL).toInt() + ")"
}
