/*
 * One method; both the input and the result are packed into a single Long.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Converts a packed screen position into the layout's local coordinates.
 */
interface PositionMapper {
    fun toLocal(screenPosition: Long): Long
}
