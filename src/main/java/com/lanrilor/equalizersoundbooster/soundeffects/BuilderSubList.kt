/*
 * Presents a window, given by offset and length, over the root ListBuilder's backing array as a
 * mutable list. Structural writes pass absolute backing-array indices up through each parent view
 * to the root, and every level on that path adjusts its own length and modCount. Every read first
 * compares modCount with the root's, so a change not made through this view makes the next call
 * throw ConcurrentModificationException. Writes are refused once the root is read-only, and
 * serialization is refused until then.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.io.NotSerializableException
import java.io.Serializable
import java.util.Arrays
import java.util.ConcurrentModificationException
import java.util.RandomAccess

class BuilderSubList(
    var backingArray: Array<Any?>,
    /** The start offset in the backing array of this subList. */
    val offset: Int,
    /** The size of this subList. */
    var length: Int,
    val parent: BuilderSubList?,
    val root: ListBuilder
) : BaseMutableList<Any?>(0), RandomAccess, Serializable {

    init {
        // Starts in step with the root, so the view is usable right after creation.
        modCount = root.getModCount()
    }

    override fun add(element: Any?): Boolean {
        checkMutable()
        checkForComodification()
        // offset + length is the absolute slot just past this view's last element, for example 7
        // for offset 4 and length 3.
        insert(offset + length, element)
        return true
    }

    override fun add(index: Int, element: Any?) {
        checkMutable()
        checkForComodification()
        BaseList.checkPositionIndex(index, length)
        insert(offset + index, element)
    }

    // Serialization is only allowed once the root list has been made read-only.
    private fun writeReplace(): Any {
        if (root.isReadOnly)
            return SerializedList(0, this)
        throw NotSerializableException("The list cannot be serialized while it is being built.")
    }

    /** Inserts an element into this list. */
    fun insert(index: Int, element: Any?) {
        // Bumps this level's count before delegating, and each parent does the same as the call
        // climbs to the root.
        modCount++
        parent?.insert(index, element) ?: root.insert(index, element)
        // Re-reads the root's array so this view sees it if the insert replaced it.
        backingArray = root.backingArray
        length++
    }

    override val size: Int
        get() {
            checkForComodification()
            return length
        }

    override fun removeAt(index: Int): Any? {
        checkMutable()
        checkForComodification()
        BaseList.checkElementIndex(index, length)
        return removeAtInternal(offset + index)
    }

    fun insertAll(index: Int, elements: Collection<Any?>, n: Int) {
        modCount++
        parent?.insertAll(index, elements, n) ?: root.insertAll(index, elements, n)
        backingArray = root.backingArray
        length += n
    }

    fun checkForComodification() {
        if (root.getModCount() != modCount) throw ConcurrentModificationException()
    }

    fun checkMutable() {
        if (root.isReadOnly) throw UnsupportedOperationException()
    }

    fun removeAtInternal(index: Int): Any? {
        modCount++
        val result = if (parent != null) parent.removeAtInternal(index) else root.removeAtInternal(index)
        length--
        return result
    }

    fun removeRangeInternal(index: Int, n: Int) {
        // An empty range leaves the count as it is, so clearing an empty view keeps modCount
        // unchanged.
        if (n > 0)
            modCount++
        parent?.removeRangeInternal(index, n) ?: root.removeRangeInternal(index, n)
        length -= n
    }

    fun batchRemove(index: Int, n: Int, elements: Collection<Any?>, retain: Boolean): Int {
        val result = parent?.batchRemove(index, n, elements, retain) ?: root.batchRemove(index, n, elements, retain)
        // result is the number of elements the level above removed, and this view's count changes
        // only when that is above zero.
        if (result > 0)
            modCount++
        length -= result
        return result
    }

    override fun iterator(): MutableIterator<Any?> {
        return listIterator(0)
    }

    override fun addAll(elements: Collection<Any?>): Boolean {
        checkMutable()
        checkForComodification()
        val n = elements.size
        insertAll(offset + length, elements, n)
        return n > 0
    }

    override fun addAll(index: Int, elements: Collection<Any?>): Boolean {
        checkMutable()
        checkForComodification()
        BaseList.checkPositionIndex(index, length)
        val n = elements.size
        insertAll(offset + index, elements, n)
        return n > 0
    }

    override fun clear() {
        checkMutable()
        checkForComodification()
        removeRangeInternal(offset, length)
    }

    override fun equals(other: Any?): Boolean {
        checkForComodification()
        return other === this || other is List<*> && backingArray.contentEquals(offset, length, other)
    }

    override fun get(index: Int): Any? {
        checkForComodification()
        BaseList.checkElementIndex(index, length)
        return backingArray[offset + index]
    }

    override fun hashCode(): Int {
        checkForComodification()
        var result = 1
        for (i in 0..<length)
            // Null elements add 0 through Kotlin's nullable hashCode; for elements 1 and 2 the
            // result is 31 * (31 * 1 + 1) + 2 = 994.
            result = 31 * result + backingArray[offset + i].hashCode()
        return result
    }

    override fun indexOf(element: Any?): Int {
        checkForComodification()
        for (i in 0..<length)
            if (backingArray[offset + i] == element)
                return i
        return -1
    }

    override fun isEmpty(): Boolean {
        checkForComodification()
        return length == 0
    }

    override fun lastIndexOf(element: Any?): Int {
        checkForComodification()
        for (i in length - 1 downTo 0)
            if (backingArray[offset + i] == element)
                return i
        return -1
    }

    override fun remove(element: Any?): Boolean {
        checkMutable()
        checkForComodification()
        // indexOf returns a view-relative index, which is what removeAt expects.
        val i = indexOf(element)
        if (i >= 0)
            removeAt(i)
        return i >= 0
    }

    override fun removeAll(elements: Collection<Any?>): Boolean {
        checkMutable()
        checkForComodification()
        return batchRemove(offset, length, elements, false) > 0
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        checkMutable()
        checkForComodification()
        return batchRemove(offset, length, elements, true) > 0
    }

    override fun set(index: Int, element: Any?): Any? {
        checkMutable()
        checkForComodification()
        BaseList.checkElementIndex(index, length)
        val old = backingArray[offset + index]
        // Replacing a value is not structural, so modCount stays the same and other views stay
        // valid.
        backingArray[offset + index] = element
        return old
    }

    override fun listIterator(): MutableListIterator<Any?> {
        return listIterator(0)
    }

    override fun listIterator(index: Int): MutableListIterator<Any?> {
        checkForComodification()
        BaseList.checkPositionIndex(index, length)
        return BuilderSubListIterator(this, index)
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<Any?> {
        BaseList.checkRangeIndexes(fromIndex, toIndex, length)
        // The child's offset is absolute: with this view at offset 4, subList(1, 3) starts at
        // offset 5 with length 2, and its writes route through this view.
        return BuilderSubList(backingArray, offset + fromIndex, toIndex - fromIndex, this, root)
    }

    override fun toString(): String {
        checkForComodification()
        return backingArray.contentToString(offset, length, this)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> toArray(array: Array<T>): Array<T> {
        checkForComodification()
        val size = array.size
        val internalSize = length
        if (size < internalSize)
            // When the given array is too small, a new array of the caller's runtime type holding
            // just this range is returned.
            return Arrays.copyOfRange(backingArray, offset, offset + internalSize, array.javaClass)
        val result = backingArray
        result.copyInto(array as Array<Any?>, 0, offset, offset + internalSize)
        // A larger array gets null right after the copied elements; for length 3 and size 5, index
        // 3 becomes null and index 4 keeps its old value.
        if (array.size > internalSize)
            (array as Array<Any?>)[internalSize] = null
        return array
    }

    override fun toArray(): Array<Any?> {
        checkForComodification()
        return backingArray.copyOfRange(offset, offset + length)
    }
}
