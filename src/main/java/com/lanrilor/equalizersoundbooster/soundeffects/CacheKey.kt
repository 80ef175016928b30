/*
 * Acts as a cache key: two keys are equal when both the key string and the extras map are equal.
 * hashCode mixes the same two parts, so it agrees with equals.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

class CacheKey(
    val key: String,
    extras: Map<Any, Any>,
) {

    /**
     * A copy made with toMap, so if the caller later changes its own map, this key's equality and
     * hash stay the same.
     */
    val extras: Map<Any, Any> = extras.toMap()

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is CacheKey -> false
            key != other.key -> false
            extras != other.extras -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString() = "Key(key=$key, extras=$extras)"
}
