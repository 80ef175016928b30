/*
 * An AsyncTask base whose result goes to deliverResult, which lets an optional controller clear
 * its current task and start the next one. The listener is fixed at construction.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.AsyncTask;

public abstract class StringTask extends AsyncTask {
    public ContextHolder2 controller;
    public final BillingDataHolder listener;

    public StringTask(BillingDataHolder started) {
        this.listener = started;
    }

    /**
     * With no controller, nothing happens; otherwise it drops the task reference before startNext
     * runs.
     */
    public void deliverResult(String str) {
        ContextHolder2 contextHolder2 = this.controller;
        if (contextHolder2 != null) {
            contextHolder2.current = null;
            contextHolder2.startNext();
        }
    }

    @Override
    public void onPostExecute(Object obj) {
        // The background result must be a String or null, or the cast throws.
        deliverResult((String) obj);
    }
}
