package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Base type of the callbacks (ResultCallback, ExtendedCallback).
 */
public interface BaseCallback {
}
