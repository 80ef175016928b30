/*
 * Guards setup results with a closed flag: the flag is read under lock, and the listener is called
 * only after the lock is released.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

/**
 * One connection attempt to the billing service: once closed it reports nothing more, and it
 * hands its single result to the client's state listener.
 */
public final class BillingConnection {
    public final Object lock = new Object();
    public final BillingServiceClient client;
    public final BillingClientStateListener listener;
    public boolean closed;

    public BillingConnection(BillingServiceClient client, BillingClientStateListener listener) {
        this.client = client;
        this.listener = listener;
    }

    public void deliverResult(BillingResult result) {
        // The check holds lock so that it sees the closed value written under the same lock.
        synchronized (lock) {
            if (closed || listener == null) {
                return;
            }
        }
        // Called outside the lock, so the listener can take lock itself without deadlocking.
        listener.onBillingSetupFinished(result);
    }
}
