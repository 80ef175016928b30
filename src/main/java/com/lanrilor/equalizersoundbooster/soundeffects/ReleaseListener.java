/*
 * Glide LRU cache subclass whose eviction hook forwards each evicted key and value to the abstract
 * release, so subclasses only implement that one method.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.bumptech.glide.util.LruCache;

/**
 * An LRU cache of at most the given size that hands each evicted entry to release, so the entry's
 * key can go back to its pool.
 */
public abstract class ReleaseListener extends LruCache<Object, Object> {
    public ReleaseListener(long size) {
        super(size);
    }

    public abstract void release(Object key, Object value);

    @Override
    protected void onItemEvicted(Object key, Object value) {
        release(key, value);
    }
}
