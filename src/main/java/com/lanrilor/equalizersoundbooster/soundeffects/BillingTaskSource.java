/*
 * An immutable carrier of one holder, fixed at construction, with no behavior of its own.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * What a posted TimedOffRunnable (kind 5) works from: it queues a billing-data task for this
 * dataHolder on the dataHolder's serial task queue.
 */
public final class BillingTaskSource {
    public final BillingDataHolder dataHolder;

    public BillingTaskSource(BillingDataHolder dataHolder) {
        this.dataHolder = dataHolder;
    }
}
