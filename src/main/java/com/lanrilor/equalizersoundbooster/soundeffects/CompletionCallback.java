/*
 * Callback interface that is handed the PlayerWrapper whose playback finished.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Told when a wrapped player has played to the end.
 */
public interface CompletionCallback {
    void onItemEvent(PlayerWrapper player);
}
