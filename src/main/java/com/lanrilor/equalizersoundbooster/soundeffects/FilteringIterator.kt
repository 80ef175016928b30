package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Iterator of a filtering TransformingSequence (mode 2): only the source's values that operation
 * accepts are given.
 */
class FilteringIterator<T>(sequence: TransformingSequence<*, T>) : Iterator<T> {
    @Suppress("UNCHECKED_CAST")
    private val iterator = (sequence.source as Sequence<T>).iterator()

    @Suppress("UNCHECKED_CAST")
    private val predicate = sequence.operation as (T) -> Boolean

    // -1 not looked ahead yet, 0 the source is done, 1 nextItem is ready.
    private var nextState = -1
    private var nextItem: T? = null

    private fun calcNext() {
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (predicate(item)) {
                nextItem = item
                nextState = 1
                return
            }
        }
        nextState = 0
    }

    override fun hasNext(): Boolean {
        if (nextState == -1) calcNext()
        return nextState == 1
    }

    @Suppress("UNCHECKED_CAST")
    override fun next(): T {
        if (nextState == -1) calcNext()
        if (nextState == 0) throw NoSuchElementException()
        val result = nextItem as T
        nextItem = null
        nextState = -1
        return result
    }
}
