/*
 * Tests a value against the captured collection in one of four ways chosen by mode, and returns
 * the Boolean result.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.View
import java.util.WeakHashMap

class CollectionFilter(val mode: Int, val collection: Collection<*>) : kotlin.jvm.internal.Lambda<Any>(1), (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        val collection = collection
        when (mode) {
            0 -> {
                return collection.contains(value)
            }
            1 -> {
                val entry = value as Map.Entry<*, *>
                val view = entry.value as View
                return collection.contains(androidx.core.view.ViewCompat.getTransitionName(view))
            }
            2 -> {
                return collection.contains(value)
            }
            else -> {
                // Removes from the passed list every element absent from the collection and
                // returns true only if the list changed: [a, b, c] against {a, c} leaves [a, c]
                // and returns true.
                return (value as MutableList<Any?>).retainAll(collection)
            }
        }
    }
}
