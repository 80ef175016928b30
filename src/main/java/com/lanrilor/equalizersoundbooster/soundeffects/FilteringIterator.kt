package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Iterator of a filtering TransformingSequence (mode 2): only the source's values that operation
 * accepts are given.
 */
@Suppress("UNCHECKED_CAST")
class FilteringIterator<T>(sequence: TransformingSequence<*, T>) :
    Iterator<T> by (sequence.source as Sequence<T>).filter(sequence.operation as (T) -> Boolean).iterator()
