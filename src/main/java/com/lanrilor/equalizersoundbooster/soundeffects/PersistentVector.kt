/*
 * Implements a persistent list backed by a single array, where changes build new arrays and return
 * a new list, leaving this one untouched. The add paths switch to the trie-based vector, or to a
 * builder, once a result would pass 32 elements. Reads, iteration and searches work directly on
 * the array.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractPersistentList
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.BufferIterator as BufferListIterator
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVector as TriePersistentVector
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder

internal class PersistentVector(val elements: Array<Any?>) : AbstractPersistentList<Any?>() {
    companion object {
        /**
         * Shared empty list, returned when a removal leaves nothing.
         */
        @JvmField
        val EMPTY = PersistentVector(arrayOfNulls(0))
    }

    override val size: Int
        get() = elements.size

    override fun get(index: Int): Any? {
        MethodInvokerBase.checkElementIndex(index, size)
        return elements[index]
    }

    override fun add(element: Any?): PersistentList<Any?> {
        val thisSize = elements.size
        // Under 32 the array grows by one. Otherwise the current array becomes the trie's first
        // leaf and the element starts a new 32-slot tail, so adding to 32 elements gives size 33.
        if (thisSize < 32) {
            val copyOf = elements.copyOf(thisSize + 1)
            copyOf[thisSize] = element
            return PersistentVector(copyOf)
        } else {
            val newPrevTail = arrayOfNulls<Any>(32)
            newPrevTail[0] = element
            return TriePersistentVector(elements, newPrevTail, thisSize + 1, 0)
        }
    }

    override fun addAll(collection: Collection<Any?>): PersistentList<Any?> {
        val thisSize = elements.size
        val addedSize = collection.size
        // For example, 30 elements plus 2 fit in 32 and stay array-backed, while 30 plus 5 go
        // through a builder that starts from this list.
        if (addedSize + thisSize <= 32) {
            val copyOf = elements.copyOf(thisSize + addedSize)
            var index = thisSize
            for (element in collection) {
                copyOf[index++] = element
            }
            return PersistentVector(copyOf)
        } else {
            val builder: PersistentList.Builder<Any?> = builder()
            builder.addAll(collection)
            return builder.build()
        }
    }

    override fun set(index: Int, element: Any?): PersistentList<Any?> {
        MethodInvokerBase.checkElementIndex(index, size)
        val newVector = elements.copyOf(elements.size)
        newVector[index] = element
        return PersistentVector(newVector)
    }

    override fun add(index: Int, element: Any?): PersistentList<Any?> {
        MethodInvokerBase.checkPositionIndex(index, elements.size)
        // Inserting at the end is the same as appending, so it takes the same overflow rule.
        if (index == elements.size) return add(element)
        if (elements.size < 32) {
            val newArray = arrayOfNulls<Any?>(elements.size + 1)
            elements.copyInto(newArray, 0, 0, index)
            elements.copyInto(newArray, index + 1, index, elements.size)
            newArray[index] = element
            return PersistentVector(newArray)
        } else {
            // Otherwise items index..30 move right one slot and old item 31 moves to tail[0];
            // inserting at 5 into 32 items puts old items 5..30 at 6..31, giving size 33.
            val newArray = elements.copyOf(elements.size)
            elements.copyInto(newArray, index + 1, index, elements.size - 1)
            newArray[index] = element
            val newPrevTail = arrayOfNulls<Any>(32)
            newPrevTail[0] = elements[31]
            return TriePersistentVector(
                newArray,
                newPrevTail,
                elements.size + 1,
                0,
            )
        }
    }

    override fun removeAll(predicate: (Any?) -> Boolean): PersistentList<Any?> {
        val size = size
        var newArray = elements
        // itemsRemoved starts at size, meaning nothing matched; after the first match it becomes
        // the write position, which is the count of kept items so far.
        var itemsRemoved = size
        var copy = false
        for (index in 0 until size) {
            val item = elements[index]
            if (predicate.invoke(item) as Boolean) {
                if (!copy) {
                    copy = true
                    newArray = elements.copyOf(elements.size)
                    itemsRemoved = index
                }
            } else {
                if (copy) {
                    newArray[itemsRemoved++] = item
                }
            }
        }
        // Example: removing b from [a, b, c] copies at index 1, writes c to slot 1 and returns [a,
        // c]; no match returns this and all matches return EMPTY.
        if (itemsRemoved == size) return this
        if (itemsRemoved == 0) return EMPTY
        return PersistentVector(newArray.copyOfRange(0, itemsRemoved))
    }

    override fun removeAt(index: Int): PersistentList<Any?> {
        MethodInvokerBase.checkElementIndex(index, size)
        // A one-element list yields the shared EMPTY instead of a zero-length copy.
        if (elements.size == 1) return EMPTY
        val newArray = elements.copyOf(elements.size - 1)
        // Moving the items after index one slot left overwrites the removed item; copyOf has
        // already dropped the last slot.
        elements.copyInto(newArray, index, index + 1, elements.size)
        return PersistentVector(newArray)
    }

    override fun listIterator(index: Int): ListIterator<Any?> {
        MethodInvokerBase.checkPositionIndex(index, elements.size)
        return BufferListIterator(
            elements,
            index,
            elements.size,
        )
    }

    override fun indexOf(element: Any?): Int {
        return elements.indexOf(element)
    }

    override fun lastIndexOf(element: Any?): Int {
        // Both searches compare with equals, so a null element can be found too.
        return elements.indexOfLast { element == it }
    }

    override fun builder(): PersistentVectorBuilder<Any?> {
        // The builder starts from this list with no root, this array as its tail, and shift 0.
        return PersistentVectorBuilder(
            this,
            null,
            elements,
            0,
        )
    }
}
