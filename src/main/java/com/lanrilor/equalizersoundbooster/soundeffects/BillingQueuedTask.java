/*
 * A background task that turns the holder's payload into text; the base class receives that text.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Queued task of TimedOffRunnable kind 5: reads the holder's payload on the background thread and
 * hands its text (null when there is none) to onResult, which starts the next queued task.
 */
public final class BillingQueuedTask extends CallbackAsyncTask {

    public BillingQueuedTask(BillingDataHolder holder) {
        super(holder);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        Object payload = host.payload;
        // toString gives the text of any payload type; for example, an Integer 7 becomes "7".
        return payload == null ? null : payload.toString();
    }
}
