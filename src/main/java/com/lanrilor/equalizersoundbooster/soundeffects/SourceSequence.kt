package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A sequence that TransformingSequence filters (its mode 2).
 */
interface SourceSequence<T> : Sequence<T>
