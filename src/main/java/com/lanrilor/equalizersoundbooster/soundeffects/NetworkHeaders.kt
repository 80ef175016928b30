/*
 * A value type over a header map, with a case-insensitive Content-Type lookup and one shared empty
 * instance. If several keys match Content-Type in different cases, only the first in map order is
 * read, and an empty value list gives null.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Headers of a network request or response, by name; two sets are equal when their entries are.
 */
data class NetworkHeaders(val data: Map<String, List<String>>) {
    /** The last Content-Type value, its name matched without regard to case; null when absent. */
    fun contentType(): String? =
        data.entries.firstOrNull { it.key.equals("Content-Type", ignoreCase = true) }?.value?.lastOrNull()

    companion object {
        @JvmField
        val EMPTY = NetworkHeaders(emptyMap())
    }
}
