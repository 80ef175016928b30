/*
 * A thin wrapper: every move is delegated to a TrieIterator built once from the same root, index,
 * offset and height. offset is also kept in a public field for callers that need the trie's size.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.TrieIterator;

/**
 * Walks the trie part of a persistent vector (a root of 32-element chunks, height levels deep)
 * from a start index; offset is the number of elements the trie holds, where the tail starts.
 * Compose's bundled copy of kotlinx.collections.immutable's TrieIterator does the walk.
 */
public final class ArrayChunkIterator {
    public final int offset;
    private final TrieIterator trie;

    public ArrayChunkIterator(Object[] root, int index, int offset, int height) {
        this.offset = offset;
        this.trie = new TrieIterator(root, index, offset, height);
    }

    public boolean hasNext() {
        return trie.hasNext();
    }

    public Object next() {
        return trie.next();
    }

    /**
     * previous walks back from the current position, so the iterator moves in both directions.
     */
    public Object previous() {
        return trie.previous();
    }
}
