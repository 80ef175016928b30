/*
 * Holder of the SizeLimitedCache that a TimedOffRunnable of kind 6 clears. It carries no other
 * state.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * What a posted TimedOffRunnable (kind 6) works from: it queues a cache-clearing task for this
 * cache on the cache's serial task queue.
 */
public final class ClearingTaskSource {
    public final SizeLimitedCache cache;

    public ClearingTaskSource(SizeLimitedCache cache) {
        this.cache = cache;
    }
}
