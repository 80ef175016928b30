/*
 * Parses a ZIP extra-field block from a buffered source and hands each field to a callback.
 * Whatever the callback reads, the stream is left at the start of the next field.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.io.IOException;

import kotlin.jvm.functions.Function2;
import okio.BufferedSource;

/**
 * Walks the extra fields of a ZIP header.
 */
public abstract class ZipExtras {
    /**
     * Reads extraSize bytes of extra fields from source: for each field, its header id and data
     * size go to block, which reads some or all of the data; what it leaves is skipped.
     */
    public static void forEachExtra(BufferedSource source, int extraSize, Function2 block) throws IOException {
        long remaining = extraSize;
        // Each field is a 4-byte little-endian header (id, then size) followed by size bytes. For
        // example, extraSize 12 with one field of size 8 goes 12 → 8 → 0 and the loop ends.
        while (remaining != 0L) {
            if (remaining < 4) {
                throw new IOException("bad zip: truncated header in extra field");
            }
            int headerId = source.readShortLe() & 0xffff;
            long dataSize = source.readShortLe() & 0xffffL;
            remaining -= 4;
            if (remaining < dataSize) {
                throw new IOException("bad zip: truncated value in extra field");
            }
            // The whole field is buffered first, so the buffer's size before and after block shows
            // how many bytes block consumed.
            source.require(dataSize);
            long sizeBefore = source.getBuffer().size();
            block.invoke(headerId, dataSize);
            // Bytes consumed are sizeBefore minus the size after, and what is left of the field is
            // dataSize minus that. For example, dataSize 8 with 3 bytes read leaves 5 to skip. A
            // negative result means block read past the field.
            long fieldRemaining = dataSize + source.getBuffer().size() - sizeBefore;
            if (fieldRemaining < 0) {
                throw new IOException("unsupported zip: too many bytes processed for " + headerId);
            }
            if (fieldRemaining > 0) {
                source.getBuffer().skip(fieldRemaining);
            }
            remaining -= dataSize;
        }
    }
}
