/*
 * The two Kjv overloads differ only by the String message; Yhp takes the same arguments as the
 * shorter one.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Told how a video preload ended: done (with the response code, 200 when already cached), failed
 * (with a code and message), or cancelled.
 */
public interface PreloadListener {
    void Kjv(PreloadConfig config, int code);

    void Kjv(PreloadConfig config, int code, String message);

    void Yhp(PreloadConfig config, int code);
}
