package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.animation.core.Easing

/**
 * One keyframe of a float animation: its value and the easing used from it to the next keyframe.
 */
class FloatItem(val value: Float?, val easing: Easing)
