/*
 * Lets Glide's ByteArrayLoader pass a byte array model on as ByteBuffer data.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.bumptech.glide.load.model.ByteArrayLoader;

import java.nio.ByteBuffer;

/**
 * Hands a byte[] model on as a ByteBuffer that wraps it (ConvertingLoader).
 */
public final class DataConverter implements ByteArrayLoader.Converter<ByteBuffer> {
    public final int kind;

    public DataConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public ByteBuffer convert(byte[] model) {
        // The buffer wraps the array without copying it, so later changes to the array show
        // through the buffer.
        return ByteBuffer.wrap(model);
    }

    @Override
    public Class<ByteBuffer> getDataClass() {
        return ByteBuffer.class;
    }
}
