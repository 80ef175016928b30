/*
 * One method that writes a value to an output and may throw IOException.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.io.IOException;

/**
 * Writes one value to an output context.
 */
public interface EncoderBase {
    void encode(Object value, Object output) throws IOException;
}
