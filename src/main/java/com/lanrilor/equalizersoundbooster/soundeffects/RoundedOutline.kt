package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The outline of a shape with rounded corners: a rectangle with a radius for each corner.
 */
class RoundedOutline(val roundRect: RoundRect) : ShapeOutline()
