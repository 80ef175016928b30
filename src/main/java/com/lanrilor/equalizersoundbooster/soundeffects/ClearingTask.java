/*
 * Background task that sets the shared cache's stored value to null and returns null.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class ClearingTask extends CacheTask {
    @Override
    public final Object doInBackground(Object[] params) {
        cache.cachedValue = null;
        return null;
    }

    public ClearingTask(SizeLimitedCache sizeLimitedCache) {
        super(sizeLimitedCache);
    }
}
