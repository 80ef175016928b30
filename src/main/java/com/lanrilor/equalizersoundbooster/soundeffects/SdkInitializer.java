package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Marks a class whose loading starts an SDK's one-time setup.
 */
public interface SdkInitializer {
}
