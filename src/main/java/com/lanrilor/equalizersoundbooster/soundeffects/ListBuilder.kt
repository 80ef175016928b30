/*
 * A growable array-backed list that can be frozen: every mutator calls checkMutable first, and
 * build() sets isReadOnly and returns this same instance, so any later write throws
 * UnsupportedOperationException. Elements sit in backingArray at indices 0 until length, and the
 * remove paths null out the slots they free past length. insert, insertAll, removeAtInternal,
 * removeRangeInternal and batchRemove are public and skip the read-only check, and each bumps
 * modCount when it changes the structure.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.util.RandomAccess

/**
 * A list filled while it is built, then made read-only by build() (the stdlib's list builder).
 * Sublists share its backing array and send their structural changes here.
 */
class ListBuilder(initialCapacity: Int = 10) : BaseMutableList<Any?>(0), RandomAccess {
    var backingArray: Array<Any?> = arrayOfNulls(initialCapacity)
    private var length = 0
    var isReadOnly = false
        private set

    /**
     * Exposes the inherited modCount, so outside code can tell whether the list changed
     * structurally since it last read the count.
     */
    fun getModCount(): Int = modCount

    fun build(): List<Any?> {
        // A second call to build() throws, because the first call already set isReadOnly.
        checkMutable()
        isReadOnly = true
        return this
    }

    private fun checkMutable() {
        if (isReadOnly) throw UnsupportedOperationException()
    }

    override val size: Int
        get() = length

    override fun get(index: Int): Any? {
        BaseList.checkElementIndex(index, length)
        return backingArray[index]
    }

    override fun set(index: Int, element: Any?): Any? {
        checkMutable()
        BaseList.checkElementIndex(index, length)
        val old = backingArray[index]
        backingArray[index] = element
        return old
    }

    override fun add(index: Int, element: Any?) {
        checkMutable()
        BaseList.checkPositionIndex(index, length)
        insert(index, element)
    }

    override fun removeAt(index: Int): Any? {
        checkMutable()
        BaseList.checkElementIndex(index, length)
        return removeAtInternal(index)
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<Any?> {
        BaseList.checkRangeIndexes(fromIndex, toIndex, length)
        // There is no mutability check here, so a sublist can still be taken after build(). The
        // sublist gets a start and a span, so subList(2, 5) covers three slots starting at 2.
        return BuilderSubList(backingArray, fromIndex, toIndex - fromIndex, null, this)
    }

    /** Opens a gap of [n] slots at [index], growing the array when needed. */
    private fun insertGap(index: Int, n: Int) {
        val needed = length + n
        // Growth is at least double. With capacity 10, length 10 and n = 3, needed is 13 and the
        // array becomes 20 long; with n = 25 it becomes 35.
        if (needed > backingArray.size) backingArray = backingArray.copyOf(maxOf(needed, backingArray.size * 2))
        // Shifts the tail [index, length) right by n, and copyInto copes with the overlapping
        // ranges. For example, index 2, length 5 and n = 1 move slots 2..4 to 3..5.
        backingArray.copyInto(backingArray, index + n, index, length)
        // length already counts the gap, whose slots still hold the old values until the caller
        // overwrites them.
        length = needed
    }

    fun insert(index: Int, element: Any?) {
        modCount++
        insertGap(index, 1)
        backingArray[index] = element
    }

    fun insertAll(index: Int, elements: Collection<Any?>, n: Int) {
        modCount++
        insertGap(index, n)
        val it = elements.iterator()
        // Takes exactly n elements from the iterator, so n must not exceed the size of elements.
        for (i in 0 until n) backingArray[index + i] = it.next()
    }

    fun removeAtInternal(index: Int): Any? {
        modCount++
        val old = backingArray[index]
        backingArray.copyInto(backingArray, index, index + 1, length)
        // After the tail shifts left, the last slot holds a duplicate; clearing it keeps no stale
        // reference past length.
        backingArray[--length] = null
        return old
    }

    fun removeRangeInternal(index: Int, n: Int) {
        if (n > 0) modCount++
        backingArray.copyInto(backingArray, index, index + n, length)
        // Nulls the last n slots, which the left shift leaves as duplicates of moved elements.
        backingArray.fill(null, length - n, length)
        length -= n
    }

    /** Removes from the [n] slots at [index] those in [elements] (or those not in it, when [retain]); returns how many went. */
    fun batchRemove(index: Int, n: Int, elements: Collection<Any?>, retain: Boolean): Int {
        // Compacts in place: kept is the write position, so the survivors keep their order. With
        // slots [a, b, c], elements {b} and retain false, a and c stay, kept is 2 and removed is
        // 1.
        var kept = 0
        for (i in 0 until n) {
            val e = backingArray[index + i]
            if (elements.contains(e) == retain) backingArray[index + kept++] = e
        }
        val removed = n - kept
        // Pulls everything after the range left to close the gap left by the removed slots.
        backingArray.copyInto(backingArray, index + kept, index + n, length)
        backingArray.fill(null, length - removed, length)
        if (removed > 0) modCount++
        length -= removed
        return removed
    }
}
