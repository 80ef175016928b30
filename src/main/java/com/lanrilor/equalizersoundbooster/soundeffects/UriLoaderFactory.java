/*
 * Factory whose kind, fixed at construction, selects what create() returns; INSTANCE uses kind 0.
 * Kinds 0 to 3 ignore the registry. Kind 4 and above, along with any negative kind, wrap a loader
 * built from the registry. These map Uri to AssetFileDescriptor, ParcelFileDescriptor or
 * InputStream, or map GlideUrl to InputStream.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.model.GlideUrl;

import java.io.InputStream;

public final class UriLoaderFactory implements Factory {
    public static final UriLoaderFactory INSTANCE = new UriLoaderFactory(0);

    public final int kind;

    public UriLoaderFactory(int i) {
        this.kind = i;
    }

    @Override
    public final CellBinder create(ModelLoaderRegistry multiModelLoaderFactory) {
        switch (this.kind) {
            case 0:
                // Returns the same shared object on every call instead of a new loader.
                return SimpleLoader.DEFAULT;
            case 1:
                return new ConvertingLoader(new DataConverter(6), 0);
            case 2:
                return new ConvertingLoader(new DataOpener(6), 0);
            case 3:
                return new SimpleLoader(1);
            case 4:
                return new UrlModelLoader(multiModelLoaderFactory.build(Uri.class, AssetFileDescriptor.class), 0);
            case 5:
                return new UrlModelLoader(multiModelLoaderFactory.build(Uri.class, ParcelFileDescriptor.class), 0);
            case 6:
                return new UrlModelLoader(multiModelLoaderFactory.build(Uri.class, InputStream.class), 0);
            case 7:
                // Same registry source as the default branch, but wrapped in UrlModelLoader with
                // mode 1 rather than in UrlLoader.
                return new UrlModelLoader(multiModelLoaderFactory.build(GlideUrl.class, InputStream.class), 1);
            default:
                // Kind 8 and every value outside 0 to 7, including negatives, end up here.
                return new UrlLoader(multiModelLoaderFactory.build(GlideUrl.class, InputStream.class));
        }
    }
}
