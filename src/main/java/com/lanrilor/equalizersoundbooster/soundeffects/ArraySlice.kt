package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The part of a byte array a buffer covers: from offset up to limit.
 */
class ArraySlice(
    val array: ByteArray,
    val offset: Int,
    val limit: Int
)
