/*
 * Byte buffer that decodes its contents as a string in the owning LineReader's charset, leaving
 * off one trailing carriage return.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class EncodingByteBuffer extends ByteArrayOutputStream {
    public final LineReader owner;

    public EncodingByteBuffer(LineReader lineReader, int i) {
        super(i);
        this.owner = lineReader;
    }

    @Override
    public final String toString() {
        int i = this.count;
        // Drop a trailing carriage return.
        if (i > 0 && this.buf[i - 1] == 13) {
            i--;
        }
        try {
            return new String(this.buf, 0, i, this.owner.charset.name());
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
