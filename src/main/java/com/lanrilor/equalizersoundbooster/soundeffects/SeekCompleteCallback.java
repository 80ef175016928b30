/*
 * Its one method receives the player whose seek finished.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Told when a wrapped player has finished a seek.
 */
public interface SeekCompleteCallback {
    void onItemReleased(PlayerWrapper player);
}
