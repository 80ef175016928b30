/*
 * Contract for reading an image's orientation and type from either an InputStream or a ByteBuffer,
 * using Glide types. Only the orientation reads take an ArrayPool, and every method may throw
 * IOException.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageParser {
    int getOrientation(InputStream inputStream, ArrayPool pool) throws IOException;

    int getOrientation(ByteBuffer byteBuffer, ArrayPool pool) throws IOException;

    ImageHeaderParser.ImageType getType(InputStream inputStream) throws IOException;

    ImageHeaderParser.ImageType getType(ByteBuffer byteBuffer) throws IOException;
}
