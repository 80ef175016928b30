/*
 * equal is plain == on two primitive Longs, with no tolerance or masking.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Equality of packed long values such as colours: equal when every bit is equal.
 */
object LongValues {
    fun equal(first: Long, second: Long): Boolean = first == second
}
