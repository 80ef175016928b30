/*
 * A pull-style token reader: callers peek at the next token type, then consume it with beginArray,
 * nextDouble, skipValue or endArray, looping on hasNext inside arrays.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Reads animation JSON one token at a time.
 */
public interface JsonStreamReader {
    JsonToken2 peek() throws JsonReadException;

    void beginArray() throws JsonReadException;

    void endArray() throws JsonReadException;

    boolean hasNext() throws JsonReadException;

    // True while the current array or object has another value.
    boolean hasNextValue() throws JsonReadException;

    double nextDouble() throws JsonReadException;

    void skipValue() throws JsonReadException;
}
