/*
 * Subclasses supply the rectangle through getValue, the only member they must implement.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.geometry.Rect
/**
 * An outline described by one rectangle.
 */
abstract class ValueWrapper : ShapeOutline() {
    abstract fun getValue(): Rect
}
