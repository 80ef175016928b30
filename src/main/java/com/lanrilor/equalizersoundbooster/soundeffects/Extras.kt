/*
 * Wraps an untyped key-value map; EMPTY holds one immutable empty map.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

data class Extras(val data: Map<Any,Any?>) {
    companion object {
        @JvmField
        val EMPTY = Extras(CollectionUtils.toImmutableMap(LinkedHashMap<Any, Any?>()))
    }
}
