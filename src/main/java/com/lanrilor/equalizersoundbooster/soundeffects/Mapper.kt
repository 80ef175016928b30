/*
 * One method that turns any value, even null, into a non-null result.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Maps one value to another.
 */
interface Mapper {
    fun apply(v: Any?): Any
}
