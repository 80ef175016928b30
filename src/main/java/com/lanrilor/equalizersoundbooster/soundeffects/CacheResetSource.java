/*
 * An immutable carrier of one holder, the same shape as BillingTaskSource, with no behavior.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * What a posted TimedOffRunnable (kind 8) works from: it queues a payload-reset task for this
 * dataHolder on the dataHolder's serial task queue.
 */
public final class CacheResetSource {
    public final BillingDataHolder dataHolder;

    public CacheResetSource(BillingDataHolder dataHolder) {
        this.dataHolder = dataHolder;
    }
}
