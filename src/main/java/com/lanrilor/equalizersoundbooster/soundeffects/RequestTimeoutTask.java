/*
 * Reports a request as not filled when its time runs out or it cannot start. The first run marks
 * the task fired and posts a failure callback to the listener; later runs do nothing. Kind 0
 * treats the listener as an ad view listener (callback code 14), and any other kind treats it as
 * an interstitial listener (code 15). Request runnables cancel it or check fired so they do not
 * send after it has reported.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class RequestTimeoutTask implements CancelableRunnable {
    public final String zoneId;
    public final TimeoutTracker timeoutTracker;
    /**
     * Set once, under the task's lock, in run; isRunning returns it.
     */
    public boolean fired;
    public final Object listener;
    public final int kind;

    public RequestTimeoutTask(Object listener, String zoneId, TimeoutTracker timeoutTracker, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.zoneId = zoneId;
        this.timeoutTracker = timeoutTracker;
    }
    @Override
    public void run() {
        switch (kind){
            case 0:
                // Report the timeout only once.
                synchronized (this) {
                    if (fired) {
                        return;
                    }

                    this.fired = true;
                }

                AdListener2 adListener = (AdListener2) listener;
                if (adListener != null) AndroidUtils.runOnMainThread(new CallbackRunnable(14, adListener, zoneId));

                // Logged only when the budget is fully spent. Execution time is now minus the
                // start time (deadline minus timeout): with timeout 5000 and deadline 1005000, a
                // run at 1006200 logs 6200 ms.
                if (timeoutTracker.remainingMillis() == 0L)
                    StringFormatter.log(0, 0,
                            "RequestNotFilled called due to a native timeout. " +
                                    "Timeout set to: " + timeoutTracker.timeoutMillis
                                    + " ms. " +
                                    "Execution took: "
                                    + (System.currentTimeMillis() - (
                                    timeoutTracker.deadlineMillis -
                                            timeoutTracker.timeoutMillis)) +
                                    " ms. " +
                                    "AdView request not yet started.", true);
                break;
            // Any kind other than 0 takes the interstitial path.
            default:
                // Report the timeout only once.
                synchronized (this) {
                    if (fired) {
                        return;
                    }

                    this.fired = true;
                }

                ActivityScopes activityScopes = (ActivityScopes) listener;
                if (activityScopes != null) AndroidUtils.runOnMainThread(new CallbackRunnable(15, activityScopes, zoneId));

                if (timeoutTracker.remainingMillis() == 0L)
                    StringFormatter.log(0, 0,
                            "RequestNotFilled called due to a native timeout. " +
                                    "Timeout set to: " + timeoutTracker.timeoutMillis +
                                    " ms. " +
                                    "Execution took: " +
                                    (System.currentTimeMillis() - (timeoutTracker.deadlineMillis -
                                            timeoutTracker.timeoutMillis)) +
                                    " ms. " +
                                    "Interstitial request not yet started.", true);
                break;
        }

    }

    /**
     * Returns fired for every kind.
     */
    @Override
    public boolean isRunning() {
        switch (kind){
            case 0:
                return fired;
        }
    return fired;
    }
}
