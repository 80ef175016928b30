/*
 * Lets Glide's ByteArrayLoader pass a byte array model on as an InputStream.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.bumptech.glide.load.model.ByteArrayLoader;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Hands a byte[] model on as an InputStream that reads it (ConvertingLoader).
 */
public final class DataOpener implements ByteArrayLoader.Converter<InputStream> {
    public final int kind;

    public DataOpener(int kind) {
        this.kind = kind;
    }

    @Override
    public InputStream convert(byte[] model) {
        // Each call makes a fresh stream that reads the same array from its first byte, without
        // copying the array.
        return new ByteArrayInputStream(model);
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }
}
