/*
 * It has a single abstract method, so a lambda can implement it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Told each time the app's foreground state is reported.
 */
public interface AppStateListener {
    void onStateChanged(boolean foreground);
}
