/*
 * A single-method listener; the player argument tells which wrapped player reported.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Told how far a wrapped player has buffered, in percent.
 */
public interface BufferingUpdateCallback {
    void onBufferingUpdate(PlayerWrapper player, int percent);
}
