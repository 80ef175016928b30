/*
 * Unpacks and packs the same Long layout that Compose's Size uses. Each 32-bit half is read as
 * float bits rather than converted as an integer.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Reads sizes packed as two floats in one Long: width in the high 32 bits, height in the low.
 */
object PixelConverter {
    /**
     * After the shift, the low 32 bits hold the width's float bits; for example, 1.0f is stored as
     * 0x3F800000.
     */
    @JvmStatic
    fun width(size: Long): Float = java.lang.Float.intBitsToFloat((size ushr 32).toInt())

    @JvmStatic
    fun height(size: Long): Float = java.lang.Float.intBitsToFloat((size and 0xFFFFFFFFL).toInt())

    /** The smaller of the absolute width and height (a corner can't exceed it). */
    @JvmStatic
    fun minDimension(size: Long): Float = androidx.compose.ui.geometry.Size(size).minDimension

    /** Packs a width and height the same way (width high, height low). */
    @JvmStatic
    fun pack(width: Float, height: Float): Long = androidx.compose.ui.geometry.Size(width, height).packedValue
}
