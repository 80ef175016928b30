/*
 * Holds a Lifecycle and a listener and registers the listener on it during construction;
 * reassigning observer later does not change that registration.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.lifecycle.Lifecycle;

public final class ComponentBinding {
    public final Lifecycle registry;
    public StateChangeListener observer;

    public ComponentBinding(Lifecycle lifecycle, StateChangeListener stateChangeListener) {
        this.registry = lifecycle;
        this.observer = stateChangeListener;
        lifecycle.addObserver(stateChangeListener);
    }
}
