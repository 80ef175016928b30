/*
 * Cursor state shared by the map iterators. hasNext only compares index with length, so advance
 * must run after each step to skip dead slots.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Shared part of the iterators over a MapStorage: index is the next slot to look at, lastIndex
 * the slot last returned (-1 when there is none to remove).
 */
open class BaseMapIterator(var index: Int) {
    /**
     * Must be set before any other call, or reading it throws.
     */
    lateinit var map: ArrayBackedMap
    var lastIndex: Int = -1
    var expectedModCount: Int = 0

    /** Moves index past dead slots. */
    fun advance() {
        while (index < map.length && map.presenceArray[index] < 0) index++
    }

    fun checkForComodification() {
        if (map.modCount != expectedModCount) throw ConcurrentModificationException()
    }

    fun hasNext(): Boolean = index < map.length

    fun remove() {
        checkForComodification()
        check(lastIndex != -1) { "Call next() before removing element from the iterator." }
        map.ensureMutable()
        map.removeAt(lastIndex)
        // Resetting lastIndex makes a second remove fail until next is called. Resyncing
        // expectedModCount keeps this removal from counting as a concurrent change.
        lastIndex = -1
        expectedModCount = map.modCount
    }
}
