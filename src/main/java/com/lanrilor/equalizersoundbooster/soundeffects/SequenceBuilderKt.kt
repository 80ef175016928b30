package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The iterator is wrapped rather than returned directly, so every use of the result goes through
 * the standard library's constrainOnce.
 */
fun constrainOnce(iterator: Iterator<Any?>): Sequence<Any?> {
    val iteratorWrapper = Sequence { iterator }
    return iteratorWrapper.constrainOnce()
}

/**
 * Returns the shared EmptySequence instance; no new object is allocated.
 */
fun emptySequence(): Sequence<Any> {
    return EmptySequence
}

fun generateSequenceFromSeed(seed: Any?, nextFunction: (Any) -> Any?): Sequence<Any> {
    // A null seed gives an empty sequence, and nextFunction is never called.
    if (seed == null) {
        return EmptySequence
    }
    val actionDispatcher = ActionDispatcher(seed, 15)
    return TransformingSequence<Any, Any>(actionDispatcher, nextFunction)
}
