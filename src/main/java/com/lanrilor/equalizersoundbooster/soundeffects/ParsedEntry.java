package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * One entry built by a JsonParser2 from a JSON object.
 */
public interface ParsedEntry {
}
