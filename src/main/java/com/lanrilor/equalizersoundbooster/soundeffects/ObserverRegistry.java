/*
 * Abstract contract for adding and removing lifecycle observers, with a public AtomicReference
 * field for state that subclasses read and set.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ObserverRegistry {

    public AtomicReference observerRef;

    public abstract void addObserver(androidx.lifecycle.LifecycleObserver observer);

    public abstract void removeObserver(androidx.lifecycle.LifecycleObserver observer);
}
