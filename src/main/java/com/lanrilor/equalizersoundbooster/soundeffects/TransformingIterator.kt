package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Iterator of a mapping TransformingSequence (mode 3): each source value goes through operation.
 */
@Suppress("UNCHECKED_CAST")
class TransformingIterator<T, R>(sequence: TransformingSequence<T, R>) :
    Iterator<R> by (sequence.source as Sequence<T>).map(sequence.operation as (T) -> R).iterator()
