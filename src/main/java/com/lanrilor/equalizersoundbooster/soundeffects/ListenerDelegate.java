/*
 * Single-method callback; an implementer refreshes what it displays when notifyChanged runs.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Told that something it shows has changed.
 */
public interface ListenerDelegate {
    void notifyChanged();
}
