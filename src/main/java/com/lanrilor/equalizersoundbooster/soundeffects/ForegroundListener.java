/*
 * A single callback carries both transitions, distinguished only by its boolean argument.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Told when the app comes to the foreground or leaves it (ForegroundMonitor mode 1).
 */
public interface ForegroundListener {
    void onForegroundChanged(boolean foreground);
}
