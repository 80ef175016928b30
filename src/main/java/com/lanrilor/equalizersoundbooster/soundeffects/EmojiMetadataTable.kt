/*
 * Walks a flatbuffer by offsets: a table begins with a signed offset to its vtable, the vtable
 * lists field offsets, and a vector is a length word followed by its elements.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.nio.ByteBuffer

/**
 * One table of the emoji metadata flatbuffer: the buffer and the table's position in it.
 */
class EmojiMetadataTable(@JvmField val buffer: ByteBuffer, @JvmField val position: Int) {
    /** Offset of a field from the table start, found through the vtable; 0 when absent. */
    fun fieldOffset(vtableOffset: Int): Int {
        val vtable = position - buffer.getInt(position)
        // The vtable's first short is its size in bytes; a field past that size is absent, and 0
        // is returned.
        return if (vtableOffset < buffer.getShort(vtable)) buffer.getShort(vtable + vtableOffset).toInt() else 0
    }

    /** Start of the data of the vector in field vtableOffset, just past its length. */
    fun vectorStart(vtableOffset: Int): Int {
        val offset = fieldOffset(vtableOffset) + position
        // The field holds an offset relative to itself; the added 4 skips the vector's length
        // word.
        return offset + buffer.getInt(offset) + 4
    }

    /** The table that element index of the table vector in field vtableOffset points to. */
    fun tableAt(vtableOffset: Int, index: Int): EmojiMetadataTable {
        val element = vectorStart(vtableOffset) + index * 4
        // Each element is an offset measured from the element's own position.
        return EmojiMetadataTable(buffer, element + buffer.getInt(element))
    }
}
