/*
 * Sets the inherited modCount at construction, before any change is made.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/** A mutable list base whose modification count starts at the given value. */
abstract class BaseMutableList<E>(initialModCount: Int) : AbstractMutableList<E>() {
    init {
        modCount = initialModCount
    }
}
