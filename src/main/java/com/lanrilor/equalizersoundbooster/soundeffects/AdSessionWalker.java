/*
 * A runnable on a main-looper handler prunes EventQueue's session list and then reposts itself.
 * start creates the handler once, and the runnable keeps rescheduling itself for as long as the
 * handler is set.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Walks the started OM ad sessions on the main looper every 200 ms while the app is in the
 * foreground, and drops the sessions whose ad view is gone.
 */
public final class AdSessionWalker {
    private static final long INTERVAL_MS = 200L;

    public static final AdSessionWalker INSTANCE = new AdSessionWalker();

    public static Handler handler;

    public static final Runnable walkRunnable = new Runnable() {
        @Override
        public void run() {
            walk();
            // The handler is read again after each walk, so setting it to null stops the loop
            // after the current pass.
            Handler current = handler;
            if (current != null) {
                current.postDelayed(this, INTERVAL_MS);
            }
        }
    };

    private AdSessionWalker() {
    }

    /** Starts the walk unless it is already running. */
    public static void start() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
            handler.post(walkRunnable);
        }
    }

    static void walk() {
        ArrayList sessions = EventQueue.instance.listeners;
        // Iterating over a copy lets sessions be removed from the live list without a
        // ConcurrentModificationException. Sessions that have not started stay in the list even
        // when their view is gone.
        for (Iterator it = new ArrayList(sessions).iterator(); it.hasNext(); ) {
            AdBridge session = (AdBridge) it.next();
            if (session.isStarted() && (View) session.viewRef.get() == null) {
                sessions.remove(session);
            }
        }
    }
}
