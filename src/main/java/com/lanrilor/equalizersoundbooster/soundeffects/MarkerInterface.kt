/*
 * An interface with one method, which returns a set whose elements may include null.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Gives the values a marker stands for; none by default in ConfigHolder3.
 */
interface MarkerInterface {
    fun emptyValues(): Set<Any?>
}
