/*
 * Caches ScrapEntry objects in a SparseArray keyed by int. On the first lookup of a key it creates
 * and stores an entry, so later calls return that same entry. entries must be assigned before use.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.util.SparseArray;

public final class SparseCache {
    public SparseArray entries;
    public int size;

    public final ScrapEntry getOrCreateEntry(int key) {
        SparseArray sparseArray = this.entries;
        ScrapEntry cacheEntry = (ScrapEntry) sparseArray.get(key);
        if (cacheEntry == null) {
            cacheEntry = new ScrapEntry();
            sparseArray.put(key, cacheEntry);
        }
        return cacheEntry;
    }
}
