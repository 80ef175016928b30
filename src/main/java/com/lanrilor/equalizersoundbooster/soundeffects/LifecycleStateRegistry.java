/*
 * Holds per-key lifecycle bookkeeping: listener maps, sets of pending, active and stopped keys,
 * tag states and weakly keyed view states. All are created empty and exposed as public final
 * fields that callers change directly.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.HashMap;
import java.util.HashSet;
import java.util.WeakHashMap;

/**
 * Both constructor branches build the same empty collections, so the argument has no effect on the
 * starting state.
 */
public final class LifecycleStateRegistry {

    /**
     * This starts false; the constructor never sets it.
     */
    public boolean initialized;
    /**
     * The fields are final, so the collections are never replaced; clearing them is the only way
     * to reset.
     */
    public final HashMap createdListeners;
    public final HashMap resumedListeners;
    /**
     * Raw types: nothing checks what keys or values go in, so callers cast when they read.
     */
    public final HashMap keyedStates;
    /**
     * HashMap and HashSet are not synchronized, so concurrent access needs outside locking.
     */
    public final HashSet pendingKeys;
    public final HashSet activeKeys;
    public final HashSet stoppedKeys;
    public final HashMap tagStates;
    /**
     * Keys are held weakly, so an entry disappears once nothing else references its key.
     */
    public final WeakHashMap viewStates;

    public LifecycleStateRegistry(int i) {
        switch (i) {
            case 1: {
                this.createdListeners = new HashMap();
                this.resumedListeners = new HashMap();
                this.keyedStates = new HashMap();
                this.pendingKeys = new HashSet();
                this.activeKeys = new HashSet();
                this.stoppedKeys = new HashSet();
                this.tagStates = new HashMap();
                this.viewStates = new WeakHashMap();
                return;
            }
            default: {
                this.createdListeners = new HashMap();
                this.resumedListeners = new HashMap();
                this.keyedStates = new HashMap();
                this.pendingKeys = new HashSet();
                this.activeKeys = new HashSet();
                this.stoppedKeys = new HashSet();
                this.tagStates = new HashMap();
                this.viewStates = new WeakHashMap();
            }
        }
    }
}
