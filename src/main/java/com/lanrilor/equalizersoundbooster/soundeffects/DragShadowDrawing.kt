/*
 * Lets code outside Compose draw with a DrawScope onto a plain Android canvas, and converts dp to
 * whole pixels using a given density.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.graphics.Canvas
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * Drawing a drag shadow through Compose's public DrawScope: the block draws, left to right, on the
 * shadow's canvas at the packed size; roundToPx turns a dp length into whole pixels.
 */
object DragShadowDrawing {
    @JvmStatic
    fun draw(density: Density, size: Long, canvas: Canvas, block: (DrawScope) -> Unit) {
        // Size(size) unpacks the width and height that Compose packs into one Long, and wrapping
        // the platform canvas lets the block's DrawScope calls reach it.
        CanvasDrawScope().draw(density, LayoutDirection.Ltr, androidx.compose.ui.graphics.Canvas(canvas), Size(size), block)
    }

    @JvmStatic
    fun roundToPx(density: Density, dp: Float): Int = with(density) { Dp(dp).roundToPx() }
}
