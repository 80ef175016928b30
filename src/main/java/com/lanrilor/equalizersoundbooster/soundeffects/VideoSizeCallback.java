/*
 * Called on a player wrapper's size or pixel-aspect change, with the wrapper passed first.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Told of a wrapped player's new video size, with its pixel aspect (width and height parts).
 */
public interface VideoSizeCallback {
    void onBoundsChanged(PlayerWrapper player, int width, int height, int pixelWidth, int pixelHeight);
}
