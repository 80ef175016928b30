package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The loader a FontLoadState loads its fonts through.
 */
public interface FontLoaderBackend {
}
