/*
 * A circular window over a caller-supplied array. get and toArray map logical index i to slot
 * (startIndex + i) % capacity. removeFirst advances startIndex, nulls the vacated slots and
 * shrinks size. This class has no add method; size is a public var, so items are added from
 * outside it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Fixed-capacity list over [elements] that WindowedFlowCollector fills at the end and drops from
 * the front; the first element sits at [startIndex] and the items wrap around at [capacity].
 */
class RingBuffer<T>(@JvmField val elements: Array<Any?>, filledSize: Int) : AbstractList<T>(), RandomAccess {
    /**
     * The first filledSize slots are taken as the items, because startIndex starts at 0.
     */
    init {
        require(filledSize >= 0) { "ring buffer filled size should not be negative but it is $filledSize" }
        require(filledSize <= elements.size) { "ring buffer filled size: $filledSize cannot be larger than the buffer size: ${elements.size}" }
    }

    @JvmField
    val capacity = elements.size

    @JvmField
    var startIndex = 0

    override var size: Int = filledSize

    @Suppress("UNCHECKED_CAST")
    override fun get(index: Int): T {
        // Checked against size, not capacity, so slots outside the filled range are never read.
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
        // With capacity 4 and startIndex 3, index 2 reads slot (3 + 2) % 4 = 1.
        return elements[(startIndex + index) % capacity] as T
    }

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<T> = RingBufferIterator(this) as Iterator<T>

    /** Copies the items in order from index 0 of [array], or of a new array when it is too small. */
    @Suppress("UNCHECKED_CAST")
    public override fun <E> toArray(array: Array<E>): Array<E> {
        // copyOf keeps the given array's runtime element type when a larger array is needed.
        val result: Array<E?> = if (array.size < size) array.copyOf(size) else array as Array<E?>
        for (i in 0 until size) {
            result[i] = elements[(startIndex + i) % capacity] as E
        }
        // When the caller's array is longer, a null after the last item marks where the items end.
        if (size < result.size) result[size] = null
        return result as Array<E>
    }

    /** Drops the first [n] items. */
    fun removeFirst(n: Int) {
        require(n >= 0) { "n shouldn't be negative but it is $n" }
        require(n <= size) { "n shouldn't be greater than the buffer size: n = $n, size = $size" }
        if (n > 0) {
            val start = startIndex
            // Capacity 4, start 3 and n 2 give end 1. The range wraps, so slot 3 and slot 0 are
            // cleared in two fills.
            val end = (start + n) % capacity
            if (start > end) {
                // Nulling the removed slots lets their items be garbage collected.
                elements.fill(null, start, capacity)
                elements.fill(null, 0, end)
            } else {
                elements.fill(null, start, end)
            }
            startIndex = end
            size -= n
        }
    }
}
