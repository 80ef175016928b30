package com.lanrilor.equalizersoundbooster.soundeffects

// An animation's scale along x and y, as the scale parser reads it (1 is 100 %)
class ScaleXY(val scaleX: Float, val scaleY: Float)
