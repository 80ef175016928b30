/*
 * Per-loader state: the backend, a reference count starting at zero, and its own pending set, plus
 * one static EMPTY_STATE factory.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class FontLoadState {

    public static final FontStateFactory EMPTY_STATE = new FontStateFactory(9);
    public final FontLoaderBackend loader;
    public int refCount = 0;
    public final FontPendingSet pending = new FontPendingSet();

    public FontLoadState(FontLoaderBackend fontLoaderBackend) {
        this.loader = fontLoaderBackend;
    }
}
