/*
 * Lazily creates one object from a source that must be a ContextHolder and caches it in one
 * volatile field, using double-checked locking on this instance so it is built at most once. One
 * getter caches the connectivity system service, the other a disk cache under the context's cache
 * directory. Both share the field, so an instance should serve only one getter.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.net.ConnectivityManager;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskCacheAdapter;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.util.Preconditions;

import java.io.File;

public final class SingletonProvider {
    /**
     * Volatile so the unlocked first check sees a fully built value.
     */
    public volatile Object cachedValue;
    public final Object source;

    public SingletonProvider(Object obj) {
        this.source = obj;
    }

    public Object getConnectivityManager() {
        if (this.cachedValue == null) {
            synchronized (this) {
                if (this.cachedValue == null) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) ((ContextHolder) this.source).context.getSystemService("connectivity");
                    // Throws when no service is returned, leaving the field null so a later call
                    // retries.
                    Preconditions.checkNotNull(connectivityManager, "Argument must not be null");
                    this.cachedValue = connectivityManager;
                }
            }
        }
        return this.cachedValue;
    }

    public DiskCache getDiskCache() {
        if (((DiskCache) this.cachedValue) == null) {
            synchronized (this) {
                if (((DiskCache) this.cachedValue) == null) {
                    File cacheDir = ((ContextHolder) this.source).context.getCacheDir();
                    File file = cacheDir == null ? null : new File(cacheDir, "image_manager_disk_cache");
                    DiskCache diskCache = null;
                    // An existing directory is reused and a missing one is created; a null cache
                    // dir or a failed mkdirs leaves diskCache null.
                    if (file != null && (file.isDirectory() || file.mkdirs())) {
                        diskCache = DiskLruCacheWrapper.create(file, DiskCache.Factory.DEFAULT_DISK_CACHE_SIZE);
                    }
                    this.cachedValue = diskCache;
                }
                // Fall back to a cache that stores nothing when no directory is usable
                if (((DiskCache) this.cachedValue) == null) {
                    this.cachedValue = new DiskCacheAdapter();
                }
            }
        }
        return (DiskCache) this.cachedValue;
    }
}
