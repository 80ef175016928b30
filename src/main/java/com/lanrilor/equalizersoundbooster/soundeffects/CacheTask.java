/*
 * An AsyncTask base that keeps its cache and, when it is queued, its queue.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.AsyncTask;

/**
 * A background task that works on one cache.
 */
public abstract class CacheTask extends AsyncTask {
    public final SizeLimitedCache cache;
    // The serial queue this task runs on, when it was queued on one.
    public ContextHolder2 holder;

    public CacheTask(SizeLimitedCache cache) {
        this.cache = cache;
    }

    // Once done, the queue's next task may start.
    @Override
    public void onPostExecute(Object result) {
        // A task started outside a queue has a null holder and simply finishes. Clearing current
        // before startNext lets the queue see that it is free.
        if (holder != null) {
            holder.current = null;
            holder.startNext();
        }
    }
}
