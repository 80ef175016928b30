package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Headers of a network request or response, by name; two sets are equal when their entries are.
 */
data class NetworkHeaders(val data: Map<String, List<String>>) {
    companion object {
        @JvmField
        val EMPTY = NetworkHeaders(emptyMap())
    }
}
