/*
 * Caps how much a caller can read from source. limit counts the remaining bytes down, and once it
 * reaches zero every read reports end of stream.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads at most limit bytes of source, then reports the end of the stream.
 */
public final class ExifStream extends InputStream {
    public InputStream source;
    public int limit;

    @Override
    public int read() throws IOException {
        if (this.limit <= 0) {
            return -1;
        }
        int value = this.source.read();
        // An end of stream (-1) from source leaves limit unchanged.
        if (value >= 0) {
            this.limit--;
        }
        return value;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (this.limit <= 0) {
            return -1;
        }
        // The length is capped by limit. For example, with limit 3 and length 8 at most 3 bytes
        // are read, which leaves limit at 0.
        int read = this.source.read(buffer, offset, Math.min(length, this.limit));
        if (read > 0) {
            this.limit -= read;
        }
        return read;
    }

    @Override
    public int available() throws IOException {
        return Math.min(this.source.available(), this.limit);
    }

    @Override
    public void close() throws IOException {
        this.source.close();
    }
}
