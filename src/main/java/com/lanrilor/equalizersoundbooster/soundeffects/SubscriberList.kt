/*
 * An array-backed list where size counts the live entries at the front of elements and the rest is
 * spare capacity. Each insert grows the array first and then shifts the tail right with copyInto,
 * which copes with overlapping ranges in the same array. Removals shift the tail left and set
 * vacated slots to null. asList wraps the same instance in a cached view, so changes through
 * either are shared.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.util.Comparator
import java.util.RandomAccess

/**
 * Growable array-backed list that tracks its own size separately from the backing array.
 */
class SubscriberList(
    var elements: Array<Any?>,
) : RandomAccess {
    /**
     * Created on the first asList call and reused afterwards.
     */
    internal var listView: ArrayBackedList<Any?>? = null
    var size: Int = 0

    /** The backing array under the name the list views read it by. */
    val content: Array<Any?>
        get() = elements

    /**
     * Grows to the larger of minCapacity and double the current length. For example, a length-4
     * array needing 5 grows to 8, one needing 20 grows to 20, and an empty array grows to exactly
     * minCapacity.
     */
    fun ensureCapacity(minCapacity: Int) {
        if (elements.size < minCapacity) {
            elements = elements.copyOf(maxOf(minCapacity, elements.size * 2))
        }
    }

    /**
     * Insert exactly one element.
     */
    fun insertAt(
        index: Int,
        element: Any?,
    ) {
        ensureCapacity(size + 1)

        // Moves entries from index to size one slot right to open a gap; nothing moves when index
        // equals size.
        elements.copyInto(
            destination = elements,
            destinationOffset = index + 1,
            startIndex = index,
            endIndex = size,
        )

        elements[index] = element

        size++
    }

    /**
     * Inserts one element at the end.
     */
    fun addLast(element: Any?) {
        ensureCapacity(size + 1)
        elements[size] = element
        size++
    }

    /**
     * Inserts entire [deque] at [index] position.
     */
    fun insertDeque(
        index: Int,
        deque: SubscriberList,
    ) {
        // An empty deque changes nothing and causes no growth.
        if (deque.isEmpty()) {
            return
        }
        ensureCapacity(size + deque.size)

        elements.copyInto(
            destination = elements,
            destinationOffset = index + deque.size,
            startIndex = index,
            endIndex = size,
        )

        // Copies only the other list's live entries, not its spare capacity.
        deque.elements.copyInto(
            destination = elements,
            destinationOffset = index,
            startIndex = 0,
            endIndex = deque.size,
        )

        size += deque.size
    }

    /**
     * Inserts entire [list] at [index] position.
     */
    fun insertList(
        index: Int,
        list: List<Any?>,
    ) {
        if (list.isEmpty()) {
            return
        }

        ensureCapacity(size + list.size)

        elements.copyInto(
            destination = elements,
            destinationOffset = index + list.size,
            startIndex = index,
            endIndex = size,
        )

        list.indices.forEach { it ->
            elements[index + it] = list[it]
        }

        size += list.size
    }

    fun asList(): List<Any?> =
        listView ?: ArrayBackedList<Any?>(this).also { listView = it }

    fun insertCollection(
        index: Int,
        collection: Collection<Any?>,
    ): Boolean {
        // Returns false for an empty collection and true after any insert.
        if (collection.isEmpty()) return false

        ensureCapacity(size + collection.size)

        elements.copyInto(
            destination = elements,
            destinationOffset = index + collection.size,
            startIndex = index,
            endIndex = size,
        )

        collection.forEachIndexed { i, e ->
            elements[index + i] = e
        }

        this.size += collection.size
        return true
    }

    fun clear() {
        // Clears only the live range; spare slots are left as they are.
        elements.fill(null, 0, size)
        this.size = 0
    }

    operator fun contains(element: Any?): Boolean {
        for (i in 0..size - 1) {
            if (elements[i] == element) {
                return true
            }
        }
        return false
    }

    fun indexOf(
        element: Any?,
    ): Int {
        if (size > 0) {
            // Scans the first size indices and returns the first match, or -1 when nothing matches
            // or the list is empty.
            for (index in elements.indices.take(size)) {
                if (element == elements[index]) {
                    return index
                }
            }
        }
        return -1
    }

    fun isEmpty(): Boolean = size == 0

    fun isNotEmpty(): Boolean = size != 0

    /**
     * For example, with size 3, removeAt(0) copies slots 1 and 2 down, sets size to 2, then nulls
     * slot 2.
     */
    fun removeAt(index: Int): Any? {
        val removed = elements[index]

        // Removing the last entry needs no shift.
        if (index != size - 1) {
            elements.copyInto(
                destination = elements,
                destinationOffset = index,
                startIndex = index + 1,
                endIndex = size,
            )
        }

        size--

        // Clear dangling reference
        elements[size] = null

        return removed
    }

    /**
     * Removes only the first equal entry.
     */
    fun remove(element: Any?): Boolean {
        val index = indexOf(element)
        if (index >= 0) {
            removeAt(index)
            return true
        }
        return false
    }

    /**
     * Does not return removed elements.
     */
    fun removeRange(
        fromIndex: Int,
        toIndex: Int,
    ) {
        // Empty or reversed ranges are ignored. For example, with size 5, removeRange(1,3) moves
        // slots 3 and 4 to 1 and 2, nulls slots 3 and 4, and leaves size 3.
        if (toIndex > fromIndex) {
            // When toIndex equals size there is no tail to move.
            if (toIndex < size) {
                elements.copyInto(
                    destination = elements,
                    destinationOffset = fromIndex,
                    startIndex = toIndex,
                    endIndex = size,
                )
            }

            val newSize = size - (toIndex - fromIndex)

            for (i in newSize..size - 1) {
                elements[i] = null
            }

            size = newSize
        }
    }

    fun sort(comparator: Comparator<Any?>) {
        // Only the live range is sorted, so spare slots are never compared.
        elements.sortWith(comparator, 0, size)
    }
}
