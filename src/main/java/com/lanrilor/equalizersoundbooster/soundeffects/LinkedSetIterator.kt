@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.Links
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSetIterator

/**
 * Walks a linked set in insertion order: from the first element, each element's links in the map
 * name the next one, until the end marker.
 */
internal class LinkedSetIterator<E>(first: Any?, map: Map<E, *>) :
    PersistentOrderedSetIterator<E>(first, map as Map<E, Links>)
