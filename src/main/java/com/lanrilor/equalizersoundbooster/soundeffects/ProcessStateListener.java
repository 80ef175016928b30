/*
 * A single callback; its flag is true on entering the foreground and false on leaving it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Told when the process comes to the foreground or leaves it (ForegroundMonitor modes 2 and up).
 */
public interface ProcessStateListener {
    void onProcessStateChanged(boolean foreground);
}
