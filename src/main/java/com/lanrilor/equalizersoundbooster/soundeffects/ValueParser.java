/*
 * Implementations read one value at the reader's position and may throw JsonReadException on
 * malformed input.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Parses one value of an animation from JSON; scale converts sizes to pixels.
 */
public interface ValueParser {
    Object parse(JsonStreamReader reader, float scale) throws JsonReadException;
}
