/*
 * Interface for any object that exposes a LifecycleHandle via getLifecycle.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface LifecycleProvider {
    LifecycleHandle getLifecycle();
}
