/*
 * Single-method contract that maps an item to its position, or -1.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Finds an item's position, or -1 when it is not there.
 */
interface IndexLookup {
    fun indexOf(item: Any): Int
}
