/*
 * Thin wrapper over System.arraycopy that takes an end index instead of a length.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Int array helpers.
 */
object IntArrays {
    /** Copies source[startIndex until endIndex] into destination at destinationOffset; the ranges may overlap. */
    @JvmStatic
    fun copyRange(destinationOffset: Int, startIndex: Int, endIndex: Int, source: IntArray, destination: IntArray) {
        // copyRange(0, 2, 5, src, dst) copies src[2], src[3] and src[4] into dst[0..2]. An end
        // before the start gives a negative length, which System.arraycopy rejects.
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
    }
}
