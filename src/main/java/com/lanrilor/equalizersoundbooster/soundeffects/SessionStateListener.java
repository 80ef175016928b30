package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Set on the OM foreground monitor (mode 0); while one is set, foreground changes start and stop
 * the ad-session walker.
 */
public interface SessionStateListener {
}
