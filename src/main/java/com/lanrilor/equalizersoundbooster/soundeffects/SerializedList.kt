/*
 * Stands in for a list during serialization: the elements are copied into an ArrayList at
 * construction, and readResolve returns that copy wrapped read-only.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.io.Serializable

/**
 * What a built list writes in its place when serialized: a plain copy of its elements, read back
 * as a read-only list. tag 0 is a list.
 */
class SerializedList(private val tag: Int, collection: Collection<*>) : Serializable {
    private val elements: ArrayList<Any?> = ArrayList(collection)

    private fun readResolve(): Any = java.util.Collections.unmodifiableList(elements)
}
