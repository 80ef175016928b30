/*
 * Orders comparables from largest to smallest by swapping the operands, and reverses to
 * NaturalOrderComparator rather than wrapping itself.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

internal object ReverseOrderComparator : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>) = b.compareTo(a)

    @Suppress("UNCHECKED_CAST") override fun reversed(): Comparator<Comparable<Any?>> = NaturalOrderComparator as Comparator<Comparable<Any?>>
}
