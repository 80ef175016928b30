/*
 * Single-method contract for writing to an OutputWriter with an int argument.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.io.IOException;

public interface Serializer {
    void write(OutputWriter os, int i) throws IOException;
}
