/*
 * Builds a ContextFileLoader for a fixed model class. It asks the given registry for one loader
 * that takes File data and one that takes Uri data, both for the stored model class. It then hands
 * both loaders and the stored context to the new loader.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public final class FileUriLoaderFactory implements Factory {
    public final Context context;
    public final Class modelClass;

    public FileUriLoaderFactory(Context context, Class cls) {
        this.context = context;
        this.modelClass = cls;
    }

    @Override
    public final CellBinder create(ModelLoaderRegistry multiModelLoaderFactory) {
        Class dataClass = File.class;
        Class modelClass = this.modelClass;
        CellBinder moduleLoader = multiModelLoaderFactory.build(dataClass, modelClass);
        return new ContextFileLoader(this.context, moduleLoader, multiModelLoaderFactory.build(Uri.class, modelClass), modelClass);
    }
}
