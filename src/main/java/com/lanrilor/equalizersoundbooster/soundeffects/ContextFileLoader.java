/*
 * A model loader for content URIs: matches accepts only MediaStore URIs on API 29 and up, and
 * createHolder pairs a cache key built from the URI with a fetcher that gets both loaders, the
 * size and the options.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.signature.ObjectKey;

/**
 * Loads MediaStore URIs on Android 10 and later through a ContentUriFetcher, which picks the file
 * loader on legacy storage and the URI loader otherwise. Built by FileUriLoaderFactory.
 */
public final class ContextFileLoader implements CellBinder {
    public final Context context;
    public final CellBinder fileLoader;
    public final CellBinder uriLoader;
    public final Class dataClass;

    public ContextFileLoader(Context context, CellBinder fileLoader, CellBinder uriLoader, Class dataClass) {
        // The application context is kept rather than the one passed in, so the loader does not
        // keep an activity alive.
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.dataClass = dataClass;
    }

    @Override
    public final boolean matches(Object obj) {
        // On API 29 and up the model is cast to Uri, so a model of another type throws there
        // instead of giving false.
        return Build.VERSION.SDK_INT >= 29 && MediaStoreUtil.isMediaStoreUri((Uri) obj);
    }

    @Override
    public final WorkInfoHolder createHolder(Object obj, int width, int height, Options options) {
        Uri uri = (Uri) obj;
        return new WorkInfoHolder(new ObjectKey(uri), new ContentUriFetcher(this.context, this.fileLoader, this.uriLoader, uri, width, height, options, this.dataClass));
    }
}
