package com.lanrilor.equalizersoundbooster.soundeffects;

import android.util.SparseArray;

public final class SparseCache {
    public SparseArray entries;
    public int size;

    /**
     * On a miss, this stores a new entry, so repeated calls with a key return the same instance.
     * Entries must be non-null. Size is untouched.
     */
    public final CacheEntry getOrCreateEntry(int key) {
        SparseArray sparseArray = this.entries;
        CacheEntry cacheEntry = (CacheEntry) sparseArray.get(key);
        if (cacheEntry == null) {
            cacheEntry = new CacheEntry();
            sparseArray.put(key, cacheEntry);
        }
        return cacheEntry;
    }
}
