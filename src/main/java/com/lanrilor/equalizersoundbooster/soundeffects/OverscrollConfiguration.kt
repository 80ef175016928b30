/*
 * Holds a fixed glow color and zero padding on all sides; equality, hashing and the text form
 * depend only on these two values.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class OverscrollConfiguration {
    val glowColor: Color = Color(4284900966L)
    val drawPadding: PaddingValues = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is OverscrollConfiguration) return false
        // Both values are fixed at construction, so any two instances compare equal.
        return glowColor == other.glowColor &&
                drawPadding == other.drawPadding
    }
    
    override fun hashCode(): Int {
        var result = glowColor.hashCode()
        // Combines the two hashes with the usual 31 multiplier, so equal configurations give equal
        // hash codes.
        result = 31 * result + drawPadding.hashCode()
        return result
    }
    
    override fun toString(): String {
        return "OverscrollConfiguration(" +
                "glowColor=$glowColor, " +
                "drawPadding=$drawPadding)"
    }
}
