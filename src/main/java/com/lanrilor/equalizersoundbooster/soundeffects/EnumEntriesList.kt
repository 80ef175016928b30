/*
 * Presents an enum's constants array as a read-only list, answering lookups by ordinal instead of
 * scanning. When serialized, writeReplace substitutes EnumEntriesSerialized in place of this list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lanrilor.equalizersoundbooster.soundeffects

import java.io.Serializable

class EnumEntriesList<E : Enum<E>>(val entries: Array<E>) : AbstractList<E>(), Serializable {

    private fun writeReplace(): Any = EnumEntriesSerialized(entries)

    override val size: Int get() = entries.size

    override fun get(index: Int): E {
        AbstractList.checkElementIndex(index, entries.size)
        return entries[index]
    }

    /**
     * This relies on each constant sitting at its ordinal index in entries; a miss returns false,
     * or -1 from indexOf.
     */
    override fun contains(element: E): Boolean = entries.getOrNull(element.ordinal) == element

    override fun indexOf(element: E): Int = element.ordinal.takeIf { entries.getOrNull(it) == element } ?: -1

    override fun lastIndexOf(element: E): Int = indexOf(element)
}
