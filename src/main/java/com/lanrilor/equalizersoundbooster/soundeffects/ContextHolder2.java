package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.AsyncTask;

import java.util.ArrayDeque;

/**
 * Runs queued background tasks one at a time, first in first out: the next one starts only when
 * the current one has delivered its result and cleared current.
 */
public final class ContextHolder2 {
    public final ArrayDeque<AsyncTask> queue = new ArrayDeque<>();
    public AsyncTask current;

    public final void startNext() {
        current = queue.poll();
        if (current != null) {
            current.execute();
        }
    }
}
