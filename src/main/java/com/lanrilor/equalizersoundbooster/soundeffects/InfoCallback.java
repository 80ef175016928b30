/*
 * Single-method hook called with the wrapper, the what code and the extra code of an info event.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Told of a wrapped player's info event; returns whether it handled it.
 */
public interface InfoCallback {
    boolean onInfo(PlayerWrapper player, int what, int extra);
}
