package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Iterator of a generating TransformingSequence (mode 0): source gives the first value, operation
 * each next one from the previous; the first null ends the sequence.
 */
@Suppress("UNCHECKED_CAST")
class GeneratorIterator<T>(sequence: TransformingSequence<*, T>) :
    Iterator<T> by generateSequence(sequence.source as () -> Any?, sequence.operation as (Any) -> Any?).iterator() as Iterator<T>
