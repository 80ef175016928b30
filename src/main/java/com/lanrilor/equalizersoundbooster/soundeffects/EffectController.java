package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.Set;

import kotlin.coroutines.CoroutineContext;

/**
 * Lifecycle hooks below default to no-ops, so subclasses override only those they need.
 */
public abstract class EffectController {
    public abstract CoroutineContext getContext();

    public abstract boolean isActive();

    public abstract boolean isEnabled();

    public abstract boolean isReady();

    public abstract void setTags(Set set);

    public void onHostAttached(EffectHost host) {
    }

    public void onHostDetached(EffectHost host) {
    }

    public void onReset() {
    }

    public void onStop() {
    }

    /**
     * Defaults to the shared empty map, so callers never receive null from this base version.
     */
    public CompositeListener2 getDefaultOptions() {
        return PersistentDefaults.EMPTY_MAP;
    }

    public abstract int getPriority();

    public abstract void attachTo(CoroutineScope3 coroutineScope3);

    public abstract void bindTo(CoroutineScope3 coroutineScope3, EffectPreset effectPreset);

    public abstract void removeItem(CoroutineScope3 coroutineScope3);

    public abstract void removeListener(CoroutineScope3 coroutineScope3);
}
