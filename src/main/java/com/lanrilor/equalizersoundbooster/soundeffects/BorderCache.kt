/*
 * Mutable cache of a bitmap, its canvas, its draw scope and a border path. Every field starts null
 * and can be reassigned, and data-class equality compares all four.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope

data class BorderCache(
    var imageBitmap: ImageBitmap? = null,
    var canvas: Canvas? = null,
    var canvasDrawScope: CanvasDrawScope? = null,
    var borderPath: Path? = null
)
