/*
 * compareTo's total order replaces ==. For example, equal(0f, -0f) is false, though 0f == -0f
 * holds.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Equality of float sizes as the Dp values they hold: NaN equals NaN and 0f differs from -0f.
 */
object FloatValues {
    fun equal(first: Float, second: Float): Boolean = first.compareTo(second) == 0
}
