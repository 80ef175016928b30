/*
 * Offers the policy through a function rather than a property, unlike Writable.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A mutable Long state with the policy that decides when a write is a change.
 */
interface WritableLongState {
    fun policy(): ObjectPredicate
}
