/*
 * Byte-array model loader: matches accepts every model, and createHolder builds a ByteArrayLoader
 * around the converter and puts its source key and fetcher into a WorkInfoHolder.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * Loads a byte[] model through Glide's ByteArrayLoader: the converter turns the bytes into the
 * data the decoders take (DataConverter a ByteBuffer, DataOpener an InputStream). Built by
 * UriLoaderFactory.
 */
public final class ConvertingLoader implements CellBinder {
    public final ByteArrayLoader.Converter converter;
    public final int kind;

    public ConvertingLoader(ByteArrayLoader.Converter converter, int kind) {
        this.converter = converter;
        this.kind = kind;
    }

    @Override
    public final boolean matches(Object obj) {
        return true;
    }

    @Override
    public final WorkInfoHolder createHolder(Object obj, int width, int height, Options options) {
        // The model must be a byte[], or this cast throws; a new ByteArrayLoader is made for each
        // request and holds only the converter.
        ModelLoader.LoadData loadData = new ByteArrayLoader(this.converter).buildLoadData((byte[]) obj, width, height, options);
        return new WorkInfoHolder(loadData.sourceKey, loadData.fetcher);
    }
}
