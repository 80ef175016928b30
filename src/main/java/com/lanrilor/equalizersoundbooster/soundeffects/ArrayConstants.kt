/*
 * Zero-length arrays hold nothing, so one instance of each can be shared everywhere.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/** Shared empty arrays that tables start from before their first entry. */
object ArrayConstants {
    @JvmField
    val EMPTY_OBJECTS = arrayOfNulls<Any?>(0)

    @JvmField
    val EMPTY_INTS = IntArray(0)
}
