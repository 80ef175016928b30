package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * List iterator that walks [list] by index from [index]; every change goes through the list
 * itself, so ArrayBackedList and SubListView share it.
 */
internal class ArrayListIterator<T>(private val list: MutableList<T>, private var index: Int) : MutableListIterator<T> {
    /** Index of the element last returned by next or previous; -1 after add or remove. */
    private var lastReturned = -1

    override fun hasNext(): Boolean = index < list.size

    override fun next(): T {
        lastReturned = index
        return list[index++]
    }

    override fun hasPrevious(): Boolean = index > 0

    override fun previous(): T {
        lastReturned = --index
        return list[index]
    }

    override fun nextIndex(): Int = index

    override fun previousIndex(): Int = index - 1

    override fun remove() {
        check(lastReturned >= 0) { "next or previous must be called before remove" }
        list.removeAt(lastReturned)
        index = lastReturned
        lastReturned = -1
    }

    override fun add(element: T) {
        list.add(index++, element)
        lastReturned = -1
    }

    override fun set(element: T) {
        check(lastReturned >= 0) { "next or previous must be called before set" }
        list[lastReturned] = element
    }
}
