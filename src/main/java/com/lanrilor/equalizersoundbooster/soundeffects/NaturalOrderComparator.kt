/*
 * Orders values by their own compareTo.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

internal object NaturalOrderComparator : Comparator<Comparable<Comparable<*>>> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Comparable<Comparable<*>>, b: Comparable<Comparable<*>>): Int =
        (a as Comparable<Comparable<*>?>).compareTo(b)
    /**
     * Reversing returns the shared ReverseOrderComparator rather than wrapping this comparator.
     */
    @Suppress("UNCHECKED_CAST") override fun reversed(): Comparator<Comparable<Comparable<*>>> = ReverseOrderComparator as Comparator<Comparable<Comparable<*>>>
}
