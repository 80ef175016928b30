/*
 * Wraps a Compose Rect so wrappers are equal, and hash alike, exactly when their rectangles are
 * equal.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.geometry.Rect
class WrappedValue(private val value:Rect) : ValueWrapper() {
    override fun getValue(): Rect {
        return value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WrappedValue) return false
        val otherValue = other.value
        if (value != otherValue) return false
        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }
}
