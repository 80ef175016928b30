/*
 * Background task that clears its host holder's payload to null and returns nothing.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class CacheResetTask extends CallbackAsyncTask {

    @Override
    public final Object doInBackground(Object[] objArr) {
        host.payload = null;
        return null;
    }

    public CacheResetTask(BillingDataHolder holder) {
        super(holder);
    }
}
