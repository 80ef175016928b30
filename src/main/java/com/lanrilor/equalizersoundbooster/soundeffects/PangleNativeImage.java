/*
 * Wraps a URI for the native-ad image API without loading anything.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * A Pangle native ad's image, known by its URI only; it has no drawable until one is loaded.
 */
public final class PangleNativeImage extends NativeAd.Image {
    private final Uri uri;

    public PangleNativeImage(Uri uri) {
        this.uri = uri;
    }

    @Override
    public Drawable getDrawable() {
        // Always null, so anything that shows this image has to fetch it from getUri itself.
        return null;
    }

    @Override
    public Uri getUri() {
        return uri;
    }
}
