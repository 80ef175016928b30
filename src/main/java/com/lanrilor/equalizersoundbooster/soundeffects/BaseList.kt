/*
 * Bounds checks and array helpers for list code that keeps its elements in an Array<Any?> slice
 * starting at offset.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/** Index checks shared by the list builder and its sublists. */
object BaseList {
    @JvmStatic
    fun checkElementIndex(index: Int, size: Int) {
        // Element indexes run from 0 to size − 1, so for size 3, index 3 throws.
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
    }

    @JvmStatic
    fun checkPositionIndex(index: Int, size: Int) {
        // A position may equal size, the slot after the last element, so index 3 passes for size
        // 3.
        if (index < 0 || index > size) throw IndexOutOfBoundsException("index: $index, size: $size")
    }

    @JvmStatic
    fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
        // Bounds are checked before order: (2, 1) with size 3 passes the bounds and then throws
        // IllegalArgumentException.
        if (fromIndex < 0 || toIndex > size) throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        if (fromIndex > toIndex) throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

/** True when [length] elements from [offset] equal [other] element by element. */
fun Array<Any?>.contentEquals(offset: Int, length: Int, other: List<*>): Boolean {
    // Differing lengths fail at once. Elements are compared with equals, nulls included.
    if (length != other.size) return false
    for (i in 0 until length) if (this[offset + i] != other[i]) return false
    return true
}

/** "[a, b]" for [length] elements from [offset]; the list itself shows as "(this Collection)". */
fun Array<Any?>.contentToString(offset: Int, length: Int, thisCollection: Collection<*>): String {
    val sb = StringBuilder(2 + length * 3)
    sb.append("[")
    for (i in 0 until length) {
        if (i > 0) sb.append(", ")
        val e = this[offset + i]
        // Printing the collection itself would recurse into its own toString, so it shows as a
        // placeholder.
        if (e === thisCollection) sb.append("(this Collection)") else sb.append(e)
    }
    sb.append("]")
    return sb.toString()
}
