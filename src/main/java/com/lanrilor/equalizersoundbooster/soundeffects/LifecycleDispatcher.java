/*
 * Fans lifecycle events out to registered LifecycleListener objects. start, stop and destroy
 * record the new state and call the matching callback on every listener. They iterate over a
 * snapshot, so a listener may add or remove observers during its callback. addObserver replays the
 * current state to each new listener. The observer set is backed by a WeakHashMap, so a listener
 * held nowhere else can drop out.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleDispatcher implements LifecycleRegistry2 {

    public Object observers;
    public boolean isStarted;
    public boolean isDestroyed;

    public LifecycleDispatcher() {
        observers = Collections.newSetFromMap(new WeakHashMap<>());
    }

    public void destroy() {
        isDestroyed = true;
        for (LifecycleListener lifecycleListener : com.bumptech.glide.util.Util.getSnapshot((Set<LifecycleListener>)observers)) {
            lifecycleListener.onDestroy();
        }
    }

    @Override
    public void removeObserver(LifecycleListener listener) {
        ((Set<LifecycleListener>) observers).remove(listener);
    }

    @Override
    public void addObserver(LifecycleListener listener) {
        ((Set<LifecycleListener>) observers).add(listener);
        // Destroyed takes precedence over started because destroy leaves isStarted unchanged. A
        // listener added before any start is told onStop.
        if (isDestroyed) {
            listener.onDestroy();
        } else if (isStarted) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    public void start() {
        isStarted = true;
        for (LifecycleListener lifecycleListener : com.bumptech.glide.util.Util.getSnapshot((Set<LifecycleListener>)observers)) {
            lifecycleListener.onStart();
        }
    }

    public void stop() {
        isStarted = false;
        for (LifecycleListener lifecycleListener : com.bumptech.glide.util.Util.getSnapshot((Set<LifecycleListener>)observers)) {
            lifecycleListener.onStop();
        }
    }

    // Leaves the observer set unset.
    public LifecycleDispatcher(int i) {}
}
