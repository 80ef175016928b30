/*
 * Adapts string and URL models to a delegate loader, which builds the holder. Mode 0 turns a path
 * or URI string into a Uri, and any other mode wraps a URL in Glide's GlideUrl.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;

import java.io.File;
import java.net.URL;

public final class UrlModelLoader implements CellBinder {
    public final int mode;
    public final CellBinder delegateLoader;

    public UrlModelLoader(CellBinder delegateLoader, int mode) {
        this.mode = mode;
        this.delegateLoader = delegateLoader;
    }

    @Override
    public final boolean matches(Object obj) {
        // Accepts every model, but the cast runs first, so a model of the wrong type throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                return true;
            default:
                URL url = (URL) obj;
                return true;
        }
    }

    @Override
    public final WorkInfoHolder createHolder(Object obj, int width, int height, Options options) {
        switch (this.mode) {
            case 0: {
                String str = (String) obj;
                WorkInfoHolder holder = null;
                Uri uri;
                // An empty or null string gives no holder. A leading slash means a file path, and
                // a string without a scheme is also read as a file: music/a.mp3 has no scheme and
                // becomes a file Uri.
                if (TextUtils.isEmpty(str)) {
                    uri = null;
                } else if (str.charAt(0) == '/') {
                    uri = Uri.fromFile(new File(str));
                } else {
                    uri = Uri.parse(str);
                    if (uri.getScheme() == null) {
                        uri = Uri.fromFile(new File(str));
                    }
                }
                if (uri != null) {
                    CellBinder loader = this.delegateLoader;
                    // A delegate that rejects the Uri also yields null.
                    if (loader.matches(uri)) {
                        holder = loader.createHolder(uri, width, height, options);
                    }
                }
                return holder;
            }
            default:
                return this.delegateLoader.createHolder(new GlideUrl((URL) obj), width, height, options);
        }
    }
}
