/*
 * Returns true when it has handled the error; what and extra are integer error codes.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Told of a wrapped player's error; returns whether it handled it.
 */
public interface ErrorCallback {
    boolean onError(PlayerWrapper player, int what, int extra);
}
