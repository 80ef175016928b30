/*
 * Decoder contract using Glide Options: canHandle tells whether an input is supported, decode
 * turns it into a Glide Resource from two ints; both may throw IOException.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public interface ValueCodec {
    boolean canHandle(Object obj, Options encodeOptions) throws IOException;

    Resource decode(Object obj, int i, int i2, Options encodeOptions) throws IOException;
}
