package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The outline a shape makes for a given size, direction and density.
 */
abstract class ShapeOutline
