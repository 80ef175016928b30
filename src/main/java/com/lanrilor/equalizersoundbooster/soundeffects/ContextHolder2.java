/*
 * Runs tasks one after another: startNext takes the head of the queue and starts it, and leaves
 * current null when the queue is empty.
 */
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

    /**
     * When this holder is the applier an Operation runs against (Operation.execute's second
     * argument): the node the operations currently apply to.
     */
    public Object node;

    public final Object currentNode() {
        return node;
    }

    public final void startNext() {
        current = queue.poll();
        if (current != null) {
            // An AsyncTask can run only once, so each queued task must be a fresh instance.
            current.execute();
        }
    }
}
