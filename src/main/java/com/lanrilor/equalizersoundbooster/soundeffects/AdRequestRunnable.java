/*
 * Sends one sized ad view request from a worker thread. It checks that the session is usable,
 * waits for configuration, then builds a request message. It registers the listener and an expiry
 * task under a fresh request id, sends the message and schedules the expiry. Every early exit
 * posts the shared timeout task, which reports the request as not filled; once the message is
 * sent, the expiry task takes over the deadline.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.concurrent.ConcurrentHashMap;

public final class AdRequestRunnable implements Runnable {

    /**
     * Shared with the caller: posting it reports failure, and cancelling it withdraws a pending
     * post once this runnable commits to sending.
     */
    public final RequestTimeoutTask timeoutTask;
    public final String zoneId;
    public final AdListener2 listener;
    public final AdSize size;
    public final AdOptions options;
    public final TimeoutTracker timeoutTracker;

    public AdRequestRunnable(RequestTimeoutTask timedOffTask,
                      String zoneId,
                      AdListener2 listener,
                      AdSize size,
                      AdOptions options, TimeoutTracker timeoutTracker) {
        this.timeoutTask = timedOffTask;
        this.zoneId = zoneId;
        this.listener = listener;
        this.size = size;
        this.options = options;
        this.timeoutTracker = timeoutTracker;
    }

    @Override
    public void run() {
        // Refuse the request while AdColony is disabled.
        AdSession adSession = AdRuntime.getSession();
        if (adSession.disabled || adSession.suspended) {
            AdRuntime.getSession().getLog().logMessage(
                    0, 0, "The AdColony API is not available while AdColony is disabled.", false);

            AndroidUtils.postOnMainThread(timeoutTask);
            return;
        }

        AdSession current = AdRuntime.getSession();
        // Blocks this thread for up to 15000 ms until configuration arrives; the check below
        // treats an unsignaled latch as failure only while the runtime is active.
        current.configLatch.awaitSignal(15000L);

        if (!current.configLatch.signaled && AdRuntime.isActive()) {
            AndroidUtils.postOnMainThread(timeoutTask);
            return;
        } else {
            AndroidUtils.cancelOnMainThread(timeoutTask);
        }

        // The timeout may have fired before it was cancelled; its listener has then already been
        // told, so nothing is sent.
        if (timeoutTask.fired) {
            return;
        }

        // Pass request to container.
        AdRequestManager adSessionManager = adSession.getRequestManager();
        // Whatever is left of the caller's time budget becomes the delay before the expiry task
        // runs.
        long reply_timeout = timeoutTracker.remainingMillis();
        String request_id = AndroidUtils.randomUuid();

        AdRuntime.getSession().getDeviceInfo();
        float density = DisplayMetrics2.getDensity();
        AdParams message = new AdParams();
        CoroutineLauncher.putString(message, "zone_id", zoneId);
        CoroutineLauncher.putInt(1, message, "type");
        // Pixel sizes multiply dp by density and truncate: a 320x50 banner at density 2.625 gives
        // 840x131 (131.25 truncated).
        CoroutineLauncher.putInt(
                (int) (size.width * density), message, "width_pixels");
        CoroutineLauncher.putInt(
                (int) (size.height * density), message, "height_pixels");
        CoroutineLauncher.putInt(size.width, message, "width");
        CoroutineLauncher.putInt(size.height, message, "height");
        CoroutineLauncher.putString(message, "id", request_id);

        // Options are attached only when both the options object and its JSON are present.
        if (options != null) {
            AdParams optionsJson = (AdParams) options.optionsJson;
            if (optionsJson != null) {
                CoroutineLauncher.putObject(message, "options", optionsJson);
            }
        }

        // The listener is tagged with this zone and size and stored under request_id, the same
        // value sent as the message's id.
        AdListener2 listener = this.listener;
        listener.requestKey = zoneId;
        listener.adSize = size;
        ((ConcurrentHashMap) adSessionManager.adViewListeners).put(request_id, listener);
        ((ConcurrentHashMap) adSessionManager.timeoutTasks).put(request_id, new RequestExpiryTask(adSessionManager,
                request_id,
                zoneId, reply_timeout, 0));

        // Both map entries exist before the message is dispatched, and the expiry runnable is then
        // read back from the map and posted with the remaining budget as delay.
        new AdMessage(1, message, "AdSession.on_request").send();

        /* Schedule a new request timeout task based on reply_timeout. */
        AndroidUtils.postDelayedOnMainThread(
                (Runnable) ((ConcurrentHashMap) adSessionManager.timeoutTasks).get(request_id), reply_timeout);
    }
}
