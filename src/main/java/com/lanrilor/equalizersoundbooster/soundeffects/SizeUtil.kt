/*
 * Reads a Compose Size's two sides, and gives a DrawScope's drawing size.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Reads the width and height of a float Size.
 */
object SizeUtil {
    /**
     * Both readers give the float fields as they are, with no rounding.
     */
    fun width(size: Size): Float = size.width

    fun height(size: Size): Float = size.height
}

/** The size of the area this scope draws into. */
fun DrawScope.currentSize(): Size = size
