/*
 * Iterates the slots of an ArrayBackedMap and yields an entry for kind 0, a key for kind 1 and a
 * value for any other kind.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.util.NoSuchElementException

class MapIterator(map: ArrayBackedMap, private val kind: Int) : BaseMapIterator(0), Iterator<Any?>, MutableIteratorMarker {
    /**
     * Saves modCount so that later structural changes are caught, and calls advance before the
     * first next.
     */
    init { this.map = map; lastIndex = -1; expectedModCount = map.modCount; advance() }
    override fun next(): Any? {
        return when (kind) {
            // Each branch checks for modification, throws past length, records the slot in
            // lastIndex and then advances. For example, with index 2 and length 5 it returns slot
            // 2 and index becomes 3.
            0 -> { checkForComodification(); if (index >= (map as ArrayBackedMap).length) throw NoSuchElementException(); val i = index++; lastIndex = i; val e = IndexedEntry(map as ArrayBackedMap, i); advance(); e }
            1 -> { checkForComodification(); if (index >= (map as ArrayBackedMap).length) throw NoSuchElementException(); val i = index++; lastIndex = i; val k = (map as ArrayBackedMap).keysArray[i]; advance(); k }
            else -> { checkForComodification(); if (index >= (map as ArrayBackedMap).length) throw NoSuchElementException(); val i = index++; lastIndex = i; val v = (map as ArrayBackedMap).valuesArray!![lastIndex]; advance(); v }
        }
    }
}
