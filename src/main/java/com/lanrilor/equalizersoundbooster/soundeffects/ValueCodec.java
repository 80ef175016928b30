package com.lanrilor.equalizersoundbooster.soundeffects;

import java.io.IOException;

/**
 * canHandle and decode take the same EncodeOptions, and either may throw IOException.
 */
public interface ValueCodec {
    boolean canHandle(Object obj, EncodeOptions encodeOptions) throws IOException;

    BitmapResource decode(Object obj, int i, int i2, EncodeOptions encodeOptions) throws IOException;
}
