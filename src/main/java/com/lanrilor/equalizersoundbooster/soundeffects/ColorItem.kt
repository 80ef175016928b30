/*
 * Describes a colour swatch with value equality and hashing: an add-item flag, a centre colour, a
 * ring colour and a ring width.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * When ringWidth is omitted, it is computed from the display density at construction; for example,
 * a density of 2.0 gives 4 * 2.0 + 0.5 = 8.5.
 */
class ColorItem constructor(
    val isAddItem: Boolean,
    var centerColor: Int,
    val ringColor: Int,
    val ringWidth: Float = 4f * MyApplication.Companion.getInstance().resources.displayMetrics.density + 0.5f,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ColorItem) return false

        if (isAddItem != other.isAddItem) return false
        if (centerColor != other.centerColor) return false
        if (ringColor != other.ringColor) return false
        if (ringWidth.compareTo(other.ringWidth) != 0) return false

        return true
    }

    /**
     * centerColor is mutable and is part of the hash, so changing it while the item is in a hash
     * set or map breaks lookup.
     */
    override fun hashCode(): Int {
        var result = if (isAddItem) 1 else 0
        result = 31 * result + centerColor
        result = 31 * result + ringColor
        result = 31 * result + ringWidth.hashCode()
        return result
    }

    override fun toString(): String {
        return "CustomizeColorData(isAddItem=$isAddItem, centerColor=$centerColor, ringColor=$ringColor, ringWidth=$ringWidth)"
    }


}
