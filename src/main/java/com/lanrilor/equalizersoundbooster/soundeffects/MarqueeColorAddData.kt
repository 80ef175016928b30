/*
 * Wraps a plain IntArray of colors as ColorData of kind 1, hashing and printing the array by its
 * contents.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

class MarqueeColorAddData(val colors: IntArray) : ColorData {
    override fun getKind(): Int {
        return 1
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        return obj is MarqueeColorAddData && this.colors == obj.colors
    }

    override fun hashCode(): Int {
        return this.colors.contentHashCode()
    }

    override fun toString(): String {
        // isEmpty is always printed as false.
        return "MarqueeColorAddData(isEmpty=" + false + ", colors=" + this.colors.contentToString() + ")"
    }
}
