/*
 * Immutable, serializable holder of three values that are compared and hashed one component at a
 * time.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.io.Serializable

data class EqualizerChangeEvent<out A, out B, out C>(val first: A, val second: B, val third: C): Serializable {

    override fun toString(): String = "($first, $second, $third)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Type arguments are erased, so two events with equal components are equal whatever their
        // declared types.
        if (other !is EqualizerChangeEvent<*, *, *>) return false

        val n = other

        if (first != n.first) return false
        if (second != n.second) return false
        if (third != n.third) return false

        return true
    }

    /**
     * Nulls hash as 0 and each step multiplies by 31, so hashes 1, 2 and 3 give (1*31+2)*31+3 =
     * 1026.
     */
    override fun hashCode(): Int {
        var result = first?.hashCode() ?: 0
        result = 31 * result + (second?.hashCode() ?: 0)
        result = 31 * result + (third?.hashCode() ?: 0)
        return result
    }
}
