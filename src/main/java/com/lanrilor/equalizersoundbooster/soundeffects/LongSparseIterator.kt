/*
 * Cursor over the keys of an android.util.LongSparseArray. nextKey returns keyAt(index) and then
 * advances, so check hasNext before each call.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.util.LongSparseArray

/** Walks the keys of a LongSparseArray in index order. */
class LongSparseIterator(private val array: LongSparseArray<*>) {
    private var index = 0

    fun hasNext(): Boolean = index < array.size()

    fun nextKey(): Long = array.keyAt(index++)
}
