/*
 * Pairs a stroke width in dp with a brush, so that strokes with equal width and brush compare,
 * hash and print alike.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.graphics.Brush

class BorderStroke(val width: Float, val brush: Brush) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderStroke) return false

        if (androidx.compose.ui.unit.Dp(width) != androidx.compose.ui.unit.Dp(other.width)) return false
        if (brush != other.brush) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is width.hashCode() * 31 + brush.hashCode(), so strokes that are equal under
        // equals share a hash.
        val baseDp = (width)
        var hashCode = (baseDp.hashCode())
        hashCode *= 31
        val hashCode2 = (brush.hashCode())
        hashCode += hashCode2
        return hashCode
    }

    override fun toString(): String {
        // For width 2f the text reads "BorderStroke(width=2.0.dp, brush=", then the brush's own
        // string and ")".
        val widthText = (androidx.compose.ui.unit.Dp(width).toString())
        val prefix = ("BorderStroke(width=")
        val withWidth = (prefix + widthText)
        val withBrushLabel = (withWidth + ", brush=")
        val brushValue = (brush)
        val withBrush = (withBrushLabel + brushValue)
        val result = (withBrush + ')')
        return result
    }
}
