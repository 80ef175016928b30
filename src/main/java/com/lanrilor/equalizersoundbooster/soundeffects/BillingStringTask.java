/*
 * The same shape as BillingQueuedTask but built on StringTask, reading the payload through
 * listener.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Queued task of TimedOffRunnable kind 7: reads the holder's payload on the background thread and
 * hands its text (null when there is none) to deliverResult, which starts the next queued task.
 */
public final class BillingStringTask extends StringTask {

    public BillingStringTask(BillingDataHolder holder) {
        super(holder);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        Object payload = listener.payload;
        // A null payload gives a null result, not the text "null".
        return payload == null ? null : payload.toString();
    }
}
