package com.lanrilor.equalizersoundbooster.soundeffects

class OverscrollConfiguration {
    /**
     * Color built from a packed ARGB long; this instance always uses it.
     */
    val glowColor: oOO0oO0o = H2.OooO0OO(4284900966L)
    val drawPadding: tn = tn(0f, 0f, 0f, 0f)
    
    /**
     * Equality and hash use only glowColor and drawPadding, keeping the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is OverscrollConfiguration) return false
        return glowColor == other.glowColor &&
                drawPadding == other.drawPadding
    }
    
    override fun hashCode(): Int {
        var result = glowColor.hashCode()
        result = 31 * result + drawPadding.hashCode()
        return result
    }
    
    override fun toString(): String {
        return "OverscrollConfiguration(" +
                "glowColor=$glowColor, " +
                "drawPadding=$drawPadding)"
    }
}
