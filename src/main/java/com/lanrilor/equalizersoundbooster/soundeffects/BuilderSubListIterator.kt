/*
 * An index-based iterator. index is the cursor between elements, and lastIndex is the element last
 * returned, or -1 when nothing may be removed or set.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A list iterator that walks a list by index (a builder list or one of its sublists, ArrayBackedList
 * and SubListView), changing it through the list's own calls.
 */
class BuilderSubListIterator<T>(private val list: MutableList<T>, private var index: Int) : MutableListIterator<T> {
    private var lastIndex = -1

    override fun hasNext(): Boolean = index < list.size

    override fun hasPrevious(): Boolean = index > 0

    override fun next(): T {
        if (index >= list.size) throw NoSuchElementException()
        // Records the returned position before advancing, so that remove and set act on it. For
        // example, index 2 returns list[2] and leaves index at 3.
        lastIndex = index++
        return list[lastIndex]
    }

    override fun nextIndex(): Int = index

    override fun previous(): T {
        if (index <= 0) throw NoSuchElementException()
        lastIndex = --index
        return list[lastIndex]
    }

    override fun previousIndex(): Int = index - 1

    override fun add(element: T) {
        // The new element goes before the cursor, so next still returns the element it would have
        // returned; add also turns off remove and set.
        list.add(index++, element)
        lastIndex = -1
    }

    override fun remove() {
        check(lastIndex != -1) { "Call next() or previous() before removing element from the iterator." }
        list.removeAt(lastIndex)
        // Moving the cursor back to the removed slot keeps the following element next. For
        // example, after next returned index 2, removing it leaves index at 2.
        index = lastIndex
        lastIndex = -1
    }

    override fun set(element: T) {
        check(lastIndex != -1) { "Call next() or previous() before replacing element from the iterator." }
        list[lastIndex] = element
    }
}
