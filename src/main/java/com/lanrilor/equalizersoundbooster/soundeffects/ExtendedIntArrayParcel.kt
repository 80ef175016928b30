/*
 * Plain mutable holder with no logic. Fields start at zero, false or null, and each count is
 * stored apart from its array.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Saved state of a staggered grid: the anchor range, two int arrays with their sizes, three
 * layout flags and the full-span items.
 */
class ExtendedIntArrayParcel {
    var start = 0
    var end = 0
    var countA = 0
    var valuesA: IntArray? = null
    var countB = 0
    var valuesB: IntArray? = null
    var flagA = false
    var flagB = false
    var flagC = false
    var list: List<*>? = null
}
