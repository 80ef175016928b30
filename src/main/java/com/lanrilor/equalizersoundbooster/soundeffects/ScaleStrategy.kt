/*
 * One method maps two packed sizes to a packed scale factor.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Decides how a source size is scaled into a destination size; sizes and the result are packed
 * two-float Longs.
 */
interface ScaleStrategy {
    fun computeScaleFactor(srcSize: Long, dstSize: Long): Long
}
