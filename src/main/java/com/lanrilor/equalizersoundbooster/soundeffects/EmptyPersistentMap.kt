/*
 * A persistent hash map from composition locals to value holders. EMPTY is one shared instance of
 * size zero built on the empty trie node. Each read of headers or keyView builds a new MapView
 * owned by this map.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

class EmptyPersistentMap(node: TrieNode<CompositionLocal<Any?>, ValueHolder<Any?>>, size: Int) :
    PersistentHashMap<CompositionLocal<Any?>, ValueHolder<Any?>>(node, size), CompositeListener2 {

    override val headers: EntrySet
        get() = MapView(this).also { it.owner = this }

    override val keyView: KeySet
        get() = MapView(this).also { it.owner = this }

    companion object {
        @JvmField
        val EMPTY: EmptyPersistentMap = EmptyPersistentMap(
            TrieNode.Companion.EMPTY as TrieNode<CompositionLocal<Any?>, ValueHolder<Any?>>,
            0
        )
    }
}
