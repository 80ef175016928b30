/*
 * Resolution takes the SizeLimitedCache as input and yields a ResolvedValue, a data class compared
 * and hashed by weight and value together.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A value that is turned into its resolved form through the mapper the cache holds.
 */
interface ValueResolver {
    fun resolve(file: SizeLimitedCache): ResolvedValue
}

/**
 * A resolved value with the weight it was given; value is null when the source value was null.
 */
data class ResolvedValue(val weight: Float, val value: BandControl?)
