/*
 * Holds five strings; equality, hash and toString depend only on first, so the other fields never
 * affect equals.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

class FiveStrings(
    val first: String,
    val second: String,
    val third: String,
    val fourth: String,
    val fifth: String,
) {
    override fun equals(other: Any?): Boolean = this === other || other is FiveStrings && other.first == first
    override fun hashCode(): Int = first.hashCode()
    override fun toString(): String = first
}
