/*
 * Accepts only Uris whose scheme is exactly http or https and forwards them, converted to
 * GlideUrl, to the wrapped loader with unchanged size and options.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Loads an http or https Uri through the loader of GlideUrls (Glide's UrlUriLoader). Built by
 * UriLoaderFactory.
 */
public final class UrlLoader implements CellBinder {
    private static final Set SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));

    public final CellBinder urlLoader;

    public UrlLoader(CellBinder urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public final boolean matches(Object obj) {
        // Matching is case-sensitive, and a Uri with no scheme yields null, which the set does not
        // contain, so both are rejected; a non-Uri argument throws ClassCastException.
        return SCHEMES.contains(((Uri) obj).getScheme());
    }

    @Override
    public final WorkInfoHolder createHolder(Object obj, int width, int height, Options options) {
        return this.urlLoader.createHolder(new GlideUrl(((Uri) obj).toString()), width, height, options);
    }
}
