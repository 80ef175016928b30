package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Iterator of a generating TransformingSequence (mode 0): source gives the first value, operation
 * each next one from the previous; the first null ends the sequence.
 */
class GeneratorIterator<T>(private val sequence: TransformingSequence<*, T>) : Iterator<T> {
    private var nextItem: T? = null

    // -2 before the first value, -1 when the next must be computed, 0 done, 1 a value is ready.
    private var nextState = -2

    @Suppress("UNCHECKED_CAST")
    private fun calcNext() {
        nextItem = if (nextState == -2) {
            (sequence.source as () -> T?).invoke()
        } else {
            (sequence.operation as (T) -> T?).invoke(nextItem as T)
        }
        nextState = if (nextItem == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (nextState < 0) calcNext()
        return nextState == 1
    }

    @Suppress("UNCHECKED_CAST")
    override fun next(): T {
        if (nextState < 0) calcNext()
        if (nextState == 0) throw NoSuchElementException()
        val result = nextItem as T
        nextState = -1
        return result
    }
}
