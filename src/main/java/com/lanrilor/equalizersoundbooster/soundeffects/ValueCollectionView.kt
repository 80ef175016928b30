/*
 * Values view over a map that is backed either by a MapStorage (kind 0) or by a persistent hash
 * map builder (kind 1). The file-level suppression lets it use internal classes of the immutable
 * collections bundled with Compose. Each operation branches on kind and casts the backing object
 * to match. Reads, clear and removals go straight through to the backing map, and adding values is
 * refused.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder as HashStorage
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderBaseIterator as HashStorageIterator
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator as HashStorageSlot
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeValuesIterator as HashStorageLeafSlot
import kotlin.collections.AbstractMutableCollection as ValueCollectionBase

/**
 * Implements a [Collection] view on the values of a backing map.
 */
@Suppress("UNCHECKED_CAST")
internal class ValueCollectionView<E : Any> : ValueCollectionBase<E> {

    // 0: backed by a MapStorage, 1: backed by a HashStorage
    private val kind: Int
    /**
     * Assigned only in the constructors, together with kind, so the cast chosen by kind always
     * matches the actual type.
     */
    private val backing: Any

    constructor(backing: MapStorage<*, E>) : super() {
        this.kind = 0
        this.backing = backing
    }

    constructor(builder: HashStorage<*, E>) : super() {
        this.kind = 1
        this.backing = builder
    }

    override val size: Int
        get() = when (kind) {
            0 -> (backing as MapStorage<*, E>).size
            else -> (backing as HashStorage<*, E>).size
        }

    override fun isEmpty(): Boolean {
        return when (kind) {
            0 -> (backing as MapStorage<*, E>).isEmpty()
            else -> super.isEmpty()
        }
    }

    override fun iterator(): MutableIterator<E> {
        if (kind == 0) {
            return MapIterator(backing as MapStorage<*, E>, 2) as MutableIterator<E>
        } else {
            // The builder iterator uses this array of values iterators as its path while walking
            // the trie, so iteration yields values and not keys.
            val si = arrayOfNulls<HashStorageSlot<Any?, E, E>>(8)
            for (i in si.indices) si[i] = HashStorageLeafSlot<Any?, E>()
            return HashStorageIterator(backing as HashStorage<Any?, E>, si as Array<HashStorageSlot<Any?, E, E>>) as MutableIterator<E>
        }
    }

    /**
     * Looks up by value, so a value is found if any key maps to it.
     */
    override fun contains(element: E): Boolean {
        return when (kind) {
            0 -> (backing as MapStorage<*, E>).containsValue(element)
            else -> (backing as HashStorage<*, E>).containsValue(element)
        }
    }

    override fun add(element: E): Boolean {
        when (kind) {
            0 -> throw UnsupportedOperationException()
            else -> throw UnsupportedOperationException()
        }
    }

    /**
     * Both kinds refuse to add. For kind 1, the inherited addAll calls add for each element, so it
     * throws on a non-empty input and returns false on an empty one.
     */
    override fun addAll(elements: Collection<E>): Boolean {
        return when (kind) {
            0 -> throw UnsupportedOperationException()
            else -> super.addAll(elements)
        }
    }

    override fun clear() {
        when (kind) {
            // Empties the whole backing map, keys included, not just the values.
            0 -> (backing as MapStorage<*, E>).clear()
            else -> (backing as HashStorage<*, E>).clear()
        }
    }

    override fun remove(element: E): Boolean {
        return when (kind) {
            0 -> {
                val map = backing as MapStorage<*, E>
                // Called before any lookup or change to the MapStorage. This is also done in
                // removeAll and retainAll.
                map.ensureMutable()
                // Only the first matching entry is removed. For example, with {a=1, b=1}, calling
                // remove(1) leaves one entry.
                val i = map.indexOfValue(element)
                if (i < 0) false else {
                    map.removeAt(i)
                    true
                }
            }
            else -> super.remove(element)
        }
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        if (kind == 0) {
            (backing as MapStorage<*, E>).ensureMutable()
        }
        // The inherited bulk removal removes each match through this view's iterator, so for kind
        // 0 the storage must already be mutable.
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        if (kind == 0) {
            (backing as MapStorage<*, E>).ensureMutable()
        }
        return super.retainAll(elements)
    }
}
