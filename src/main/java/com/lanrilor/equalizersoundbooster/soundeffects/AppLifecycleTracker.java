/*
 * Tracks whether the app is foregrounded or backgrounded through the shared singleton and pushes
 * each change, while observing is on, to every registered listener's web view as a "setState"
 * script call. When a change is pushed and a changes array exists, a foreground switch calls
 * DelayedRunner.cancel, while a background switch unposts DelayedRunner's pending action.
 * computeChanges works separately, diffing per-slot timestamps against the last seen states.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.Handler;

import java.util.Collections;
import java.util.Iterator;

public final class AppLifecycleTracker {

    public static final AppLifecycleTracker instance = new AppLifecycleTracker();

    public boolean backgrounded;
    public Object changes;
    public Object previousStates;
    public boolean observing;
    public Object timestamps;

    /**
     * Does nothing when the flag is unchanged, so repeated calls with the same value send no
     * script calls.
     */
    public static void setBackgrounded(boolean backgrounded) {
        AppLifecycleTracker tracker = instance;
        if (tracker.backgrounded != backgrounded) {
            tracker.backgrounded = backgrounded;
            if (instance.observing) {
                instance.notifyStateChanged();
                if (instance.changes != null) {
                    if (!instance.backgrounded) {
                        DelayedRunner.instance.getClass();
                        DelayedRunner.cancel();
                    } else {
                        DelayedRunner.instance.getClass();

                        // Clearing pendingHandler after removing the callback means a second
                        // background switch finds null and skips removal.
                        Handler handler = DelayedRunner.pendingHandler;
                        if (handler != null) {
                            handler.removeCallbacks(DelayedRunner.pendingAction);
                            DelayedRunner.pendingHandler = null;
                        }
                    }
                }
            }
        }
    }

    /**
     * Listeners whose primary ScriptBridge get() returns null are skipped, so they miss this
     * state.
     */
    public void notifyStateChanged() {
        boolean backgrounded = this.backgrounded;
        PendingQueues queueSet = PendingQueues.INSTANCE;
        Iterator<Context2> iterator = Collections.unmodifiableCollection(queueSet.listeners).iterator();
        while (iterator.hasNext()) {
            Context2 context2 = iterator.next();
            AdSessionHolder adSessionHolder = context2.session;
            if (((ScriptBridge) adSessionHolder.primaryWebView).get() != null) {
                String string = !backgrounded ? "foregrounded" : "backgrounded";
                JsBridge.call(adSessionHolder.getWebView(), "setState", string);
            }
        }
    }

    /**
     * Requires timestamps, previousStates and changes to hold long[], boolean[] and int[] arrays
     * at least as long as timestamps. Example: timestamps {5, 0} with previousStates {false, true}
     * fills changes with {1, 2} and stores {true, false}. Sets backgrounded and clears observing,
     * so a later call returns null until both are reset, and the same changes array is returned
     * each time.
     */
    public int[] computeChanges() {

        synchronized (this) {
            if (this.observing && !backgrounded) {

                int length = ((long[]) this.timestamps).length;
                // 1: became active, 2: became inactive, 0: unchanged
                for (int i = 0; i < length; ++i) {
                    boolean active = ((long[]) this.timestamps)[i] > 0L;
                    if (active != ((boolean[]) this.previousStates)[i]) {
                        ((int[]) this.changes)[i] = (!active) ? 2 : 1;
                    } else {
                        ((int[]) this.changes)[i] = 0;
                    }
                    ((boolean[]) this.previousStates)[i] = active;
                }
                this.backgrounded = true;
                this.observing = false;
                return (int[]) this.changes;
            }
            return null;
        }
    }
}
