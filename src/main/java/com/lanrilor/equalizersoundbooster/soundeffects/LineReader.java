/*
 * Holds only the charset given at construction; the field is final, so it never changes.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.nio.charset.Charset;

/**
 * Reads text line by line in one charset; its line buffer decodes with the same charset.
 */
public class LineReader {
    public final Charset charset;

    public LineReader(Charset charset) {
        this.charset = charset;
    }
}
