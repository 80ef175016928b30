/*
 * Builds the trie recursively, one codepoint per level, and creates child nodes only when needed.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.util.SparseArray

/**
 * A trie over emoji codepoint sequences: each node has a child per next codepoint, and the node
 * where a sequence ends holds its emoji.
 */
class EmojiTrieNode(capacity: Int) {
    private val children = SparseArray<EmojiTrieNode>(capacity)

    @JvmField
    var entry: EmojiEntry? = null

    /** Adds entry under its codepoints start..end. */
    fun put(entry: EmojiEntry, start: Int, end: Int) {
        // Descends until start reaches end, so end is the index of the last codepoint, inclusive;
        // the final node takes the entry, replacing any earlier one. Example: put(e, 0, 1) creates
        // two levels and stores e on the second.
        val codepoint = entry.codepointAt(start)
        var node = children.get(codepoint)
        if (node == null) {
            node = EmojiTrieNode(1)
            children.put(codepoint, node)
        }
        if (end > start) {
            node.put(entry, start + 1, end)
        } else {
            node.entry = entry
        }
    }
}
