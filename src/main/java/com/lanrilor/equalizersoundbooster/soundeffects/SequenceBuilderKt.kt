package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The iterator is wrapped rather than returned directly, so every use of the result goes through
 * ConstrainedSequence.
 */
fun constrainOnce(iterator: Iterator<Any?>): ConstrainedSequence {
    val iteratorWrapper = IteratorWrapper(iterator, 4)
    return ConstrainedSequence(iteratorWrapper)
}

/**
 * Returns the shared EmptySequence instance; no new object is allocated.
 */
fun emptySequence(): Sequence<Any> {
    return EmptySequence.INSTANCE
}

fun generateSequence(seed: Any?, nextFunction: (Any) -> Any?): Sequence<Any> {
    // A null seed gives an empty sequence, and nextFunction is never called.
    if (seed == null) {
        return EmptySequence.INSTANCE
    }
    val actionDispatcher = ActionDispatcher(seed, 15)
    return TransformingSequence(actionDispatcher, nextFunction)
}
