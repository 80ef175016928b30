/*
 * Tracks one pending handler action through static fields that callers set; the instance itself
 * holds no state.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.Handler;

/**
 * The pending job of the lifecycle tracker: an action posted on a handler until it runs or is
 * cancelled.
 */
public final class DelayedRunner {
    public static final DelayedRunner instance = new DelayedRunner();

    public static Handler pendingHandler;
    public static Runnable pendingAction;

    private DelayedRunner() {
    }

    /** Removes the pending action and forgets it. */
    public static void cancel() {
        Handler handler = pendingHandler;
        // Both fields must be set for anything to be removed, but both are cleared either way, for
        // example after the action has already run.
        if (handler != null && pendingAction != null) {
            handler.removeCallbacks(pendingAction);
        }
        pendingHandler = null;
        pendingAction = null;
    }
}
