/*
 * Base for background tasks whose String result arrives on the main thread. It then lets an
 * optional listener clear its current task and start the next one.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.AsyncTask;

public abstract class CallbackAsyncTask extends AsyncTask {
    public ContextHolder2 listener;
    public final BillingDataHolder host;

    public CallbackAsyncTask(BillingDataHolder host) {
        this.host = host;
    }

    /**
     * This base version never reads the string; it only hands control back to the listener.
     */
    public void onResult(String str) {
        ContextHolder2 contextHolder2 = listener;
        if (contextHolder2 != null) {
            // current is cleared before startNext so the listener sees no task pending.
            contextHolder2.current = null;
            contextHolder2.startNext();
        }
    }

    @Override
    public void onPostExecute(Object obj) {
        // The cast expects doInBackground to return a String or null.
        onResult((String) obj);
    }
}
