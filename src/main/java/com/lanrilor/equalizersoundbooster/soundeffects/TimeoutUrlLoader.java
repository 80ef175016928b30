package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.ArrayDeque;

public final class TimeoutUrlLoader implements CellBinder {
    public static final LoaderOption TIMEOUT_MS = LoaderOption.of(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    public final CallbackWrapper modelCache;

    /**
     * Accepts any ImageUrl. A model of another type fails the cast instead of returning false.
     */
    @Override
    public final boolean handles(Object obj) {
        ImageUrl url = (ImageUrl) obj;
        return true;
    }

    @Override
    public final WorkInfoHolder createHolder(Object obj, int i, int i2, EncodeOptions encodeOptions) {
        int timeoutMs;
        ImageUrl url = (ImageUrl) obj;
        CallbackWrapper callbackWrapper = this.modelCache;
        if (callbackWrapper != null) {
            // Reuse an equal url already in the cache, otherwise remember this one
            Recycler key = Recycler.obtain(url);
            Object cached = ((ModelUrlCache) callbackWrapper.cache).get((Object) key);
            // The lookup key goes back to the shared pool right after get. A fresh key is taken
            // for put so the stored key is never one the pool can hand out again.
            ArrayDeque arrayDeque = Recycler.POOL;
            synchronized (arrayDeque) {
                arrayDeque.offer(key);
            }
            ImageUrl cachedUrl = (ImageUrl) cached;
            if (cachedUrl == null) {
                ModelUrlCache cache = (ModelUrlCache) callbackWrapper.cache;
                Recycler newKey = Recycler.obtain(url);
                cache.put(newKey, url);
            } else {
                url = cachedUrl;
            }
        }
        // The option is built with 2500. The value read is unboxed as an Integer, so a null value
        // throws.
        LoaderOption option = TIMEOUT_MS;
        Object value = encodeOptions.get(option);
        timeoutMs = (Integer) value;
        return new WorkInfoHolder(url, new UrlFetcher(url, timeoutMs));
    }

    public TimeoutUrlLoader(CallbackWrapper callbackWrapper) {
        this.modelCache = callbackWrapper;
    }
}
