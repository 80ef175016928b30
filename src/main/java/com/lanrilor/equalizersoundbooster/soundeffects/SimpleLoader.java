/*
 * Turns a model into a WorkInfoHolder through one of two stock Glide loaders, chosen by kind.
 * matches accepts every model, so the choice rests on kind alone. createHolder builds Glide's
 * LoadData and keeps only its source key and fetcher.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ByteBufferFileLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.UnitModelLoader;

import java.io.File;

/**
 * A loader that needs nothing from the registry; kind picks it: 0 is Glide's UnitModelLoader (the
 * model is its own data, shared as DEFAULT), 1 is Glide's ByteBufferFileLoader (a File read into
 * a ByteBuffer). Built by UriLoaderFactory.
 */
public final class SimpleLoader implements CellBinder {
    /**
     * The kind 0 loader, shared because it holds no state beyond its kind.
     */
    public static final SimpleLoader DEFAULT = new SimpleLoader(0);

    /**
     * Fixed at construction.
     */
    public final int kind;

    public SimpleLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean matches(Object obj) {
        // Accepts every model, whatever its type and even when null.
        return true;
    }

    @Override
    public final WorkInfoHolder createHolder(Object obj, int width, int height, Options options) {
        ModelLoader.LoadData loadData;
        // Only 0 is matched directly, so every other kind takes the file path.
        switch (this.kind) {
            case 0:
                // The model itself becomes both the cache key and the fetched data.
                loadData = UnitModelLoader.getInstance().buildLoadData(obj, width, height, options);
                break;
            default:
                // The model is cast to File, so any other type throws ClassCastException here.
                loadData = new ByteBufferFileLoader().buildLoadData((File) obj, width, height, options);
                break;
        }
        // The rest of LoadData is dropped; only the key and the fetcher are carried on.
        return new WorkInfoHolder(loadData.sourceKey, loadData.fetcher);
    }
}
