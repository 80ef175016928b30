package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Lifecycle that a LifecycleProvider exposes.
 */
public interface LifecycleHandle {
}
