package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Receives each lifecycle event together with the owner that emitted it.
 */
public interface StateChangeListener extends AppLifecycleObserver {
    void onStateChanged(LifecycleOwner owner, LifecycleEvent event);
}
