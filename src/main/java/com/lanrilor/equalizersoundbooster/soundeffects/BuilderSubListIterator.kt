package com.lanrilor.equalizersoundbooster.soundeffects

/** A list iterator over a builder list or one of its sublists, changing it through the list's own calls. */
class BuilderSubListIterator(private val list: MutableList<Any?>, private var index: Int) : MutableListIterator<Any?> {
    private var lastIndex = -1

    override fun hasNext(): Boolean = index < list.size

    override fun hasPrevious(): Boolean = index > 0

    override fun next(): Any? {
        if (index >= list.size) throw NoSuchElementException()
        lastIndex = index++
        return list[lastIndex]
    }

    override fun nextIndex(): Int = index

    override fun previous(): Any? {
        if (index <= 0) throw NoSuchElementException()
        lastIndex = --index
        return list[lastIndex]
    }

    override fun previousIndex(): Int = index - 1

    override fun add(element: Any?) {
        list.add(index++, element)
        lastIndex = -1
    }

    override fun remove() {
        check(lastIndex != -1) { "Call next() or previous() before removing element from the iterator." }
        list.removeAt(lastIndex)
        index = lastIndex
        lastIndex = -1
    }

    override fun set(element: Any?) {
        check(lastIndex != -1) { "Call next() or previous() before replacing element from the iterator." }
        list[lastIndex] = element
    }
}
