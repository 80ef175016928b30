/*
 * Unpacks the two packed longs and builds the rectangle; offset (10, 20) and size (30, 40) give
 * left 10, top 20, right 40, bottom 60.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

/**
 * Builds Compose rectangles from packed values (an offset as x/y floats, a size as
 * width/height floats, each in one Long).
 */
object Rects {
    @JvmStatic
    fun fromOffsetAndSize(offset: Long, size: Long): Rect {
        return Rect(Offset(offset), Size(size))
    }
}
