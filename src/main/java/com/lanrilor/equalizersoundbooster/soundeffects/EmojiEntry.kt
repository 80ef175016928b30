/*
 * Reads one emoji's data from the shared flatbuffer on demand: each call finds the item table
 * again and reads codepoints straight from the buffer.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Emoji number index of the metadata list held in the repo's source.
 */
class EmojiEntry(private val repo: AdSessionHelper, private val index: Int) {
    /** The emoji's metadata item: field 6 of the list is the vector of items. */
    fun metadataItem(): EmojiMetadataTable = (repo.source as EmojiMetadataTable).tableAt(6, index)

    /** Codepoint i of the emoji's sequence (field 16 of the item), 0 when the item has none. */
    fun codepointAt(i: Int): Int {
        val item = metadataItem()
        // Each codepoint is a 4-byte int, so codepoint i lies at vectorStart + 4 * i.
        return if (item.fieldOffset(16) != 0) item.buffer.getInt(item.vectorStart(16) + i * 4) else 0
    }
}
