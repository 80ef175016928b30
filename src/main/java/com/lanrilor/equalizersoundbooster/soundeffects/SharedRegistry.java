/*
 * Holds shared static state: a copy-on-write observer list, whose iterators see a snapshot, and
 * one default lifecycle tracker.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class SharedRegistry {
    public static final CopyOnWriteArrayList observers = new CopyOnWriteArrayList();
    public static final ActivityLifecycleTracker defaults = new ActivityLifecycleTracker(2);
}
