/*
 * Receives start, stop and destroy lifecycle callbacks with no arguments.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface LifecycleListener {

    void onStart();

    void onStop();

    void onDestroy();
}
