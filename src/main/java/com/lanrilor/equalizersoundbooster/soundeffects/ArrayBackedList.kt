/*
 * Presents a SubscriberList as a MutableList. Adds, removals, searches and size are forwarded to
 * the buffer, and indexed access reads or writes buffer.content directly. Iterators are
 * ArrayListIterator instances over this list, and subList wraps it in a SubListView after
 * AnimatorListener range checks. get, set and removeAt check the index against this list first,
 * while add at an index and addAll leave bounds handling to the buffer.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

internal class ArrayBackedList<T>(val buffer: SubscriberList) : MutableList<T>, TaggedListener {
    override fun add(element: T): Boolean {
        buffer.addLast(element)
        return true
    }

    override fun addAll(elements: Collection<T>): Boolean {
        return buffer.insertCollection(buffer.size, elements)
    }

    override fun listIterator(): MutableListIterator<T> {
        return ArrayListIterator(this, 0)
    }

    override fun remove(element: T): Boolean {
        return buffer.remove(element)
    }

    override fun clear() {
        buffer.clear()
    }

    override fun contains(element: T): Boolean {
        return buffer.contains(element)
    }

    override fun containsAll(elements: Collection<T>): Boolean {
        // Each element is checked on its own, so an empty collection gives true.
        return elements.all { buffer.contains(it) }
    }

    override fun indexOf(element: T): Int {
        return buffer.indexOf(element)
    }

    override fun isEmpty(): Boolean {
        return buffer.isEmpty()
    }

    override fun iterator(): MutableIterator<T> {
        return ArrayListIterator(this, 0)
    }

    override fun lastIndexOf(element: T): Int {
        val content = buffer.content
        // Only indices below buffer.size are compared, starting from the last one; an empty list
        // or no match gives -1.
        for (index in buffer.size - 1 downTo 0)
            if (element == content[index])
                return index
        return -1
    }

    override fun removeAll(elements: Collection<T>): Boolean {
        // Empty input returns false without touching the buffer.
        if (elements.isEmpty()) {
            return false
        }
        var removed = false
        for (element in elements) {
            // A change is detected by comparing sizes, not by the return value of remove.
            val previousSize = buffer.size
            buffer.remove(element)
            if (previousSize != buffer.size) {
                removed = true
            }
        }
        return removed
    }

    override fun retainAll(elements: Collection<T>): Boolean {
        val previousSize = buffer.size
        // Walking down from the end means each removal can't shift an index that is still to be
        // visited.
        for (index in buffer.size - 1 downTo 0) {
            if (!elements.contains(buffer.content[index])) {
                buffer.removeAt(index)
            }
        }
        return previousSize != buffer.size
    }

    override val size: Int
        get() = buffer.size

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<T> {
        AnimatorListener.checkRangeIndexes(fromIndex, toIndex, this)
        return SubListView(fromIndex, toIndex, this as MutableList<Any?>) as MutableList<T>
    }

    override fun add(index: Int, element: T) {
        buffer.insertAt(index, element)
    }

    @Suppress("UNCHECKED_CAST")
    override fun get(index: Int): T {
        AnimatorListener.checkElementIndex(index, this)
        return buffer.content[index] as T
    }

    override fun listIterator(index: Int): MutableListIterator<T> {
        return ArrayListIterator(this, index)
    }

    override fun removeAt(index: Int): T {
        AnimatorListener.checkElementIndex(index, this)
        return buffer.removeAt(index) as T
    }

    @Suppress("UNCHECKED_CAST")
    override fun set(index: Int, element: T): T {
        AnimatorListener.checkElementIndex(index, this)
        // Writes into the backing array in place and returns the replaced value; the size is
        // unchanged.
        val content = buffer.content
        val previous = content[index]
        content[index] = element
        return previous as T
    }

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        return buffer.insertCollection(index, elements)
    }
}
