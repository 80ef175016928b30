/*
 * Exposes just the policy that a caller checks before treating a write as a change.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A mutable state with the policy that decides when a write is a change.
 */
interface Writable {
    val policy: ObjectPredicate
}
