/*
 * The same step as HashHelper.longHash, with the value last; for example, mix(1, 31, 2L) is 93.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * One step of a 31-based hash: the hash so far plus the value's hash, times the multiplier.
 */
object HashUtil {
    fun mix(hash: Int, multiplier: Int, value: Long): Int = (hash + value.hashCode()) * multiplier
}
