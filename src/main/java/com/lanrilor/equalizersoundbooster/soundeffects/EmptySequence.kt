/*
 * A shared sequence with no elements: iterating yields nothing, and drop or take with any count
 * returns this same object.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package com.lanrilor.equalizersoundbooster.soundeffects

import kotlin.sequences.Sequence

internal object EmptySequence : Sequence<Nothing>, DropTakeSequence<Nothing> {
    override fun iterator(): Iterator<Nothing> = EmptyIterator
    override fun drop(n: Int): Sequence<Nothing> = EmptySequence
    override fun take(n: Int): Sequence<Nothing> = EmptySequence
}
