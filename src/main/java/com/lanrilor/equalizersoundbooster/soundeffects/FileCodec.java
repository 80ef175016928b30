/*
 * Adapts a FileSerializer to Glide. createHolder builds a FileLoader whose opener delegates to
 * serializer, asks that loader for load data for the given File and size, and wraps the resulting
 * key and fetcher in a WorkInfoHolder.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Loads any File through its serializer, on Glide's FileLoader: read opens the data, write is
 * handed the data back on cleanup.
 */
public final class FileCodec implements CellBinder {
    public final FileSerializer serializer;
    public final int kind;

    public FileCodec(FileSerializer serializer, int kind) {
        this.serializer = serializer;
        this.kind = kind;
    }

    @Override
    public final boolean matches(Object obj) {
        // Accepts any model, but createHolder casts the model to File, so callers must pass File
        // models.
        return true;
    }

    @Override
    public final WorkInfoHolder createHolder(Object obj, int width, int height, Options options) {
        // A new FileLoader is made on every call, and its opener captures serializer.
        ModelLoader.LoadData<Object> loadData = new FileLoader<Object>(new FileLoader.FileOpener<Object>() {
            @Override
            public Object open(File file) throws FileNotFoundException {
                return serializer.read(file);
            }

            @Override
            public void close(Object data) throws IOException {
                serializer.write(data);
            }

            @Override
            public Class<Object> getDataClass() {
                return serializer.getType();
            }
        }).buildLoadData((File) obj, width, height, options);
        // Only the source key and the fetcher are kept; any alternate keys in the load data are
        // dropped.
        return new WorkInfoHolder(loadData.sourceKey, loadData.fetcher);
    }
}
