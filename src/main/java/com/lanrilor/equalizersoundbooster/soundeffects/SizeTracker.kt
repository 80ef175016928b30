/*
 * An item that reports its size in bytes and can be emptied.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Something with a size in bytes that can be cleared.
 */
interface SizeTracker {
    fun getSize(): Long

    fun clear()
}
