@file:Suppress("INVISIBLE_REFERENCE")

package com.lanrilor.equalizersoundbooster.soundeffects

import java.util.RandomAccess

// Read-only window of listSize elements of list, starting at offset.
internal class OffsetListView<out T>(private val list: List<T>) : AbstractList<T>(), RandomAccess {
    var offset: Int = 0
    var listSize: Int = 0

    override val size: Int
        get() = listSize

    override fun get(index: Int): T {
        // Index is checked against listSize only; offset + index must still fit within list.
        checkElementIndex(index, listSize)
        return list[offset + index]
    }
}
