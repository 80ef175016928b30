/*
 * Immutable carrier that hands a BillingDataHolder to a runnable posted for later.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * What a posted TimedOffRunnable (kind 7) works from: it queues a string task for this dataHolder
 * on the dataHolder's serial task queue.
 */
public final class StringTaskSource {
    /**
     * Set once in the constructor and read by the runnable when it runs.
     */
    public final BillingDataHolder dataHolder;

    public StringTaskSource(BillingDataHolder dataHolder) {
        this.dataHolder = dataHolder;
    }
}
