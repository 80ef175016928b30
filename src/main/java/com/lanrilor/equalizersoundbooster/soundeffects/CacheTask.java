package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.AsyncTask;

/**
 * A background task that works on one cache.
 */
public abstract class CacheTask extends AsyncTask {
    public final SizeLimitedCache cache;

    public CacheTask(SizeLimitedCache cache) {
        this.cache = cache;
    }
}
