package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The destination a Serializer writes its value to.
 */
public interface OutputWriter {
}
