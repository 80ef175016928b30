/*
 * One shared zero-length array, so callers needn't allocate empty ones.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/** Shared float arrays. */
object FloatArrays {
    @JvmField
    val EMPTY = FloatArray(0)
}
