/*
 * Presents a window of a backing mutable list as a list of its own. Reads and writes shift a local
 * index by offset. Every structural change is applied to the backing list while end moves to
 * match, so size stays end minus offset. Changes made directly to the backing list do not update
 * end.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * View over [backingList] from [offset] (inclusive) to [end] (exclusive);
 * both are absolute indices into the backing list.
 */
internal class SubListView(
    private val offset: Int,
    private var end: Int,
    private val backingList: MutableList<Any?>,
) : MutableList<Any?>, TaggedListener {
    override fun listIterator(): MutableListIterator<Any?> {
        return ArrayListIterator(this, 0)
    }

    override fun removeAt(index: Int): Any? {
        AnimatorListener.checkElementIndex(index, this)
        // Example: with offset 2 and end 5, removeAt(1) removes backing index 3 and end becomes 4.
        val result = this.backingList.removeAt(index + this.offset)
        this.end--
        return result
    }

    override fun listIterator(index: Int): MutableListIterator<Any?> {
        return ArrayListIterator(this, index)
    }

    override fun add(element: Any?): Boolean {
        // Appending inserts at end, the slot just past the window, and then increments end.
        this.backingList.add(this.end++, element)
        return true
    }

    override fun add(index: Int, element: Any?) {
        this.backingList.add(this.offset + index, element)
        this.end++
    }

    override fun addAll(index: Int, elements: Collection<Any?>): Boolean {
        this.backingList.addAll(this.offset + index, elements)
        this.end += elements.size
        return elements.size > 0
    }

    override fun addAll(elements: Collection<Any?>): Boolean {
        this.backingList.addAll(this.end, elements)
        this.end += elements.size
        return elements.size > 0
    }

    override fun clear() {
        // Removes from the top down so that each backing index still to be visited keeps its
        // position.
        for (i in this.end - 1 downTo this.offset) {
            this.backingList.removeAt(i)
        }
        this.end = this.offset
    }

    override fun contains(element: Any?): Boolean {
        for (j in this.offset until this.end) {
            if (this.backingList[j] == element) {
                return true
            }
        }
        return false
    }

    override fun containsAll(elements: Collection<Any?>): Boolean {
        for (next in elements) {
            if (!contains(next)) {
                return false
            }
        }
        return true
    }

    override fun get(index: Int): Any? {
        AnimatorListener.checkElementIndex(index, this)
        return this.backingList[index + this.offset]
    }

    override fun indexOf(element: Any?): Int {
        for (i in this.offset until this.end) {
            if (this.backingList[i] == element) {
                // Converts the absolute backing index back to a local one.
                return i - this.offset
            }
        }
        return -1
    }

    override fun isEmpty(): Boolean {
        return this.end == this.offset
    }

    override fun iterator(): MutableIterator<Any?> {
        return ArrayListIterator(this, 0)
    }

    override fun lastIndexOf(element: Any?): Int {
        for (i in this.end - 1 downTo this.offset) {
            if (this.backingList[i] == element) {
                return i - this.offset
            }
        }
        return -1
    }

    override fun remove(element: Any?): Boolean {
        for (i in this.offset until this.end) {
            if (this.backingList[i] == element) {
                // Only the first match is removed, and returning at once avoids scanning with
                // shifted indices.
                this.backingList.removeAt(i)
                this.end--
                return true
            }
        }
        return false
    }

    override fun removeAll(elements: Collection<Any?>): Boolean {
        val previousEnd = this.end
        for (next in elements) {
            remove(next)
        }
        // The result reports a change by whether end moved, since the remove calls' own results
        // are ignored.
        return previousEnd != this.end
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        val previousEnd = this.end
        // Walks backward so that removals never shift indices still to be checked.
        for (i in this.end - 1 downTo this.offset) {
            if (!elements.contains(this.backingList[i])) {
                this.backingList.removeAt(i)
                this.end--
            }
        }
        return previousEnd != this.end
    }

    override fun set(index: Int, element: Any?): Any? {
        AnimatorListener.checkElementIndex(index, this)
        return this.backingList.set(index + this.offset, element)
    }

    override val size: Int
        get() = this.end - this.offset

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<Any?> {
        AnimatorListener.checkRangeIndexes(fromIndex, toIndex, this)
        // The new view wraps this view, not the backing list, so its indices are local here and
        // its changes pass through this view's end bookkeeping.
        return SubListView(fromIndex, toIndex, this)
    }
}
