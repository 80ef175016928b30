/*
 * A single callback; it receives the wrapper that became ready.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Told when a wrapped player is ready to play.
 */
public interface PreparedCallback {
    void onPrepared(PlayerWrapper player);
}
