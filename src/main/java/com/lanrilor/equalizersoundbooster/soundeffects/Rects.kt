package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.geometry.Rect

/**
 * Builds Compose rectangles from packed values (an offset as x/y floats, a size as
 * width/height floats, each in one Long).
 */
object Rects {
    @JvmStatic
    fun fromOffsetAndSize(offset: Long, size: Long): Rect {
        val left = Float.fromBits((offset ushr 32).toInt())
        val top = Float.fromBits(offset.toInt())
        return Rect(left, top, left + PixelConverter.width(size), top + PixelConverter.height(size))
    }
}
