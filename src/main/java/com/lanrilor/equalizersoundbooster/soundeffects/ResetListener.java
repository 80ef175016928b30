/*
 * One callback with no arguments; the reset itself carries no data.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Told when a list's scroll position was reset, so the list measures again.
 */
public interface ResetListener {
    void notifyReset();
}
