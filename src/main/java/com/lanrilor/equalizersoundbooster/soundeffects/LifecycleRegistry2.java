/*
 * Minimal registry interface: add and remove LifecycleListener instances.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A lifecycle that LifecycleListeners can be added to and removed from.
 */
public interface LifecycleRegistry2 {
    void addObserver(LifecycleListener listener);

    void removeObserver(LifecycleListener listener);
}
