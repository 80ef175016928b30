package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Wraps a scatter map; equality and hashing delegate to the wrapped map.
 */
class MultiMapWrapper(@JvmField val map: androidx.collection.MutableScatterMap<Any, Any>) {
    /**
     * Wrappers are equal exactly when their wrapped maps are equal, which keeps this consistent
     * with hashCode.
     */
    override fun equals(other: Any?): Boolean =
        other is MultiMapWrapper && map == other.map

    override fun hashCode(): Int = map.hashCode()

    override fun toString(): String = "MutableScatterMultiMap(map=$map)"
}
