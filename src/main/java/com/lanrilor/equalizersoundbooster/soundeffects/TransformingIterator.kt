package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Iterator of a mapping TransformingSequence (mode 3): each source value goes through operation.
 */
class TransformingIterator<T, R>(sequence: TransformingSequence<T, R>) : Iterator<R> {
    @Suppress("UNCHECKED_CAST")
    private val iterator = (sequence.source as Sequence<T>).iterator()

    @Suppress("UNCHECKED_CAST")
    private val transformer = sequence.operation as (T) -> R

    override fun hasNext(): Boolean = iterator.hasNext()

    override fun next(): R = transformer(iterator.next())
}
