@file:Suppress("INVISIBLE_REFERENCE")

package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.collection.internal.EMPTY_OBJECTS
import kotlin.math.max

/**
 * A growable list. Only indices below size hold elements, and the rest of elements is spare
 * capacity.
 */
class ObjectArrayList(capacity: Int) {

    /**
     * The backing array in which the elements of this list are stored.
     * If the list grows larger than the array capacity, a new (larger) backing array is allocated.
     */
    var elements: Array<Any?> = if (capacity == 0) EMPTY_OBJECTS else arrayOfNulls(capacity)

    /** Constructs an empty list with the default capacity. */
    constructor() : this(DEFAULT_CAPACITY)

    /** The size of this list. */
    var size = 0

    fun add(element: Any?) {
        val newCapacity = size + 1
        if (elements.size < newCapacity)
            // Grows by half, or to exactly what is needed if that is more. Capacity 16 becomes 24.
            // Capacity 0 becomes 1, because 0 * 3 / 2 is 0.
            elements = elements.copyOf(max(newCapacity, (elements.size * 3) / 2))
        elements[size++] = element
    }

    override fun equals(other: Any?): Boolean {
        if (other is ObjectArrayList) {
            val otherList = other

            if (otherList.size == size) {
                val content = elements
                val otherContent = otherList.elements

                // Compares only the first size entries, so spare capacity never affects equality.
                // Two empty lists are equal.
                val range = 0 until size
                var i: Int = range.first
                val last: Int = range.last
                if (i <= last) {
                    while (content[i] == otherContent[i]) {
                        if (i == last) {
                            return true
                        }
                        i++
                    }
                    return false
                }
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val content = elements
        var r = 0
        for (i in 0..<size) {
            r += (content[i].hashCode()) * 31
        }
        return r
    }

    override fun toString(): String {
        return (0 until size).joinToString(prefix = "[", postfix = "]", separator = ", ") { index ->
            val element = elements[index]
            // A list that contains itself prints (this) instead of recursing forever.
            if (element === this) "(this)" else element.toString()
        }
    }
}

/** The default capacity of a newly constructed [ObjectArrayList]. */
private const val DEFAULT_CAPACITY = 16
