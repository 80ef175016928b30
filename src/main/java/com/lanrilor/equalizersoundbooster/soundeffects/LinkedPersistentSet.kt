/*
 * Read-only set that keeps its elements as keys of a persistent hash map and holds the first and
 * last element as ends for linked traversal. Size and membership come straight from the map.
 * Iteration begins at firstElement and is given the map. The file-level Suppress gives access to
 * internal classes of the immutable collections bundled with Compose.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableSet as PersistentSet
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.EndOfChain as EndMarker
import kotlin.collections.AbstractSet as BaseSet

@PublishedApi
internal class LinkedPersistentSet<E>(
    @JvmField val firstElement: Any?,
    @JvmField val lastElement: Any?,
    @JvmField val hashMap: PersistentHashMap<E, *>,
) : BaseSet<E>(),
    PersistentSet<E> {
    override val size: Int
        get() = hashMap.size

    override fun contains(element: E): Boolean = hashMap.containsKey(element)

    override fun iterator(): kotlin.collections.Iterator<E> = LinkedSetIterator(firstElement, hashMap)

    companion object {
        // Both ends are EndMarker and the map is empty, so size is 0 and iteration starts at the
        // end marker.
        @JvmField
        val EMPTY: LinkedPersistentSet<Nothing> = LinkedPersistentSet(
            firstElement = EndMarker,
            lastElement = EndMarker,
            hashMap = PersistentHashMap.emptyOf<Nothing, Nothing>(),
        )
    }
}
