/*
 * Builds Glide load data for a GlideUrl model, fetched over HTTP with a timeout read from the
 * request options. When a model cache is supplied, equal urls are collapsed to the first instance
 * stored in its LruCache, keyed by pooled Recycler objects. Lookup keys go back to Recycler.POOL
 * after use, while a key stored with a new entry stays in the cache.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.util.LruCache;

import java.util.ArrayDeque;

public final class TimeoutUrlLoader implements CellBinder {
    /**
     * Key under which the request options carry the fetch timeout in milliseconds; createHolder
     * unboxes its value as an Integer.
     */
    public static final Option TIMEOUT_MS = HttpGlideUrlLoader.TIMEOUT;
    /**
     * May be null, in which case each url is used exactly as given and nothing is cached.
     */
    public final CallbackWrapper modelCache;

    /**
     * Accepts any GlideUrl. A model of another type fails the cast instead of returning false.
     */
    @Override
    public final boolean matches(Object obj) {
        GlideUrl url = (GlideUrl) obj;
        return true;
    }

    @Override
    public final WorkInfoHolder createHolder(Object obj, int i, int i2, Options encodeOptions) {
        int timeoutMs;
        GlideUrl url = (GlideUrl) obj;
        CallbackWrapper callbackWrapper = this.modelCache;
        if (callbackWrapper != null) {
            // Reuse an equal url already in the cache, otherwise remember this one
            Recycler key = Recycler.obtain(url);
            Object cached = ((LruCache) callbackWrapper.value).get(key);
            ArrayDeque arrayDeque = Recycler.POOL;
            // The pool is shared between callers, so the lookup key is returned to it inside a
            // lock on the pool.
            synchronized (arrayDeque) {
                arrayDeque.offer(key);
            }
            GlideUrl cachedUrl = (GlideUrl) cached;
            if (cachedUrl == null) {
                LruCache cache = (LruCache) callbackWrapper.value;
                // A second key is obtained for the stored entry because the lookup key has already
                // gone back to the pool and may be reused.
                Recycler newKey = Recycler.obtain(url);
                cache.put(newKey, url);
            } else {
                url = cachedUrl;
            }
        }
        Option option = TIMEOUT_MS;
        Object value = encodeOptions.get(option);
        timeoutMs = (Integer) value;
        // The same url instance, either cached or as given, goes to both the holder and the
        // fetcher.
        return new WorkInfoHolder(url, new HttpUrlFetcher(url, timeoutMs));
    }

    public TimeoutUrlLoader(CallbackWrapper callbackWrapper) {
        this.modelCache = callbackWrapper;
    }
}
