package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.geometry.Rect

/**
 * The outline of a shape with square corners: just its rectangle.
 */
class RectangleOutline(val rect: Rect) : ShapeOutline()
