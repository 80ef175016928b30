/*
 * Runs one of three unrelated jobs, chosen by the constructor that built it: an interstitial ad
 * request, a WorkManager foreground update, or creation of an ad container for a pending request.
 * Each constructor stores its arguments in the same Object fields, so a field's type depends on
 * mode, and run casts them back. The request path mirrors the sized ad view request but adds a
 * zone state check and sends a fullscreen message sized to the screen. The container path moves a
 * pending entry into the manager's container map under its lock, then hands the view to the
 * listener.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.graphics.Rect;

import androidx.work.ForegroundInfo;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;
import androidx.work.impl.utils.futures.SettableFuture;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class AdRequestTask implements Runnable {

    /**
     * 0 runs the interstitial request and 1 the foreground update; any other value, including the
     * 2 set by the container constructor, runs the container path.
     */
    public final int mode;
    public final Object owner;
    public final Object context;
    public final Object requestKey;
    public final Object listener;
    public final Object extras;

    /**
     * Mode 0: context holds the timeout task, listener the interstitial listener, owner the time
     * budget and extras the options, which may be null.
     */
    public AdRequestTask(RequestTimeoutTask post, String str, ActivityScopes ActivityScopes, AdOptions extras, TimeoutTracker timeoutTracker) {
        mode = 0;
        context = post;
        requestKey = str;
        listener = ActivityScopes;
        this.extras = extras;
        owner = timeoutTracker;
    }

    /**
     * Mode 2: owner is the request manager, listener the message, extras the ad listener and
     * requestKey the id of the pending container.
     */
    public AdRequestTask(AdRequestManager Payload, Context context, AdMessage AdMessage, AdListener2 AdListener, String str) {
        mode = 2;
        owner = Payload;
        this.context =context;
        listener = AdMessage;
        extras = AdListener;
        requestKey = str;
    }

    /**
     * Mode 1: context holds the future to complete, and extras the Android context used to start
     * the service.
     */
    public AdRequestTask(ForegroundUpdater updater, SettableFuture future, UUID uuid, ForegroundInfo foregroundDetails, Context context) {
        mode = 1;
        owner = updater;
        this.context = future;
        requestKey = uuid;
        listener = foregroundDetails;
        extras = context;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                RequestTimeoutTask post = (RequestTimeoutTask) context;
                // Refuse the request while AdColony is disabled.
                AdSession adSession = AdRuntime.getSession();
                if (adSession.disabled || adSession.suspended) {
                    AdRuntime.getSession().getLog().logMessage(
                            0, 0, "The AdColony API is not available while AdColony is disabled.", false);

                    AndroidUtils.postOnMainThread(post);
                    return;
                }

                AdSession current = AdRuntime.getSession();
                // Waits up to 15000 ms for configuration; an unsignaled latch counts as failure
                // only while the runtime is active.
                current.configLatch.awaitSignal(15000L);
                if (!current.configLatch.signaled && AdRuntime.isActive()) {
                    AndroidUtils.postOnMainThread(post);
                    return;
                }

                HashMap zones = adSession.zones;
                String zoneKey = (String) requestKey;
                AdZone zone = (AdZone) zones.get(zoneKey);
                // An unknown zone is judged by the state of a freshly built AdZone, so a missing
                // zone fails here only if that default state is 1 or 2.
                int state = (zone == null ? new AdZone(zoneKey) : zone).state;
                if (state == 2 || state == 1) {
                    AndroidUtils.postOnMainThread(post);
                    return;
                }

                // Cancelled only after every early exit has passed; if it already fired, the
                // listener has been told and nothing is sent.
                AndroidUtils.cancelOnMainThread(post);
                if (post.fired) {
                    return;
                }

                AdRequestManager adSessionManager = adSession.getRequestManager();
                // The remaining budget becomes the delay before the expiry task runs.
                long reply_timeout = ((TimeoutTracker) owner).remainingMillis();
                String request_id = AndroidUtils.randomUuid();
                AdSession requestSession = AdRuntime.getSession();
                String zoneId = (String) requestKey;
                InterstitialRequest interstitial = new InterstitialRequest(request_id, (ActivityScopes) listener, zoneId);
                AdParams message = new AdParams();
                CoroutineLauncher.putString(message, "zone_id", zoneId);
                CoroutineLauncher.putBoolean(message, "fullscreen", true);
                requestSession.getDeviceInfo();
                // Fullscreen requests use the screen rectangle in pixels rather than a requested
                // size, and send type 0 where sized ad views send 1.
                Rect screen = DisplayMetrics2.getScreenRect();
                CoroutineLauncher.putInt(screen.width(), message, "width");
                CoroutineLauncher.putInt(screen.height(), message, "height");
                CoroutineLauncher.putInt(0, message, "type");
                CoroutineLauncher.putString(message, "id", request_id);
                AdOptions options = (AdOptions) extras;
                // The options go onto the interstitial record only when their JSON exists, so the
                // record matches what is sent.
                if (options != null) {
                    AdParams optionsJson = (AdParams) options.optionsJson;
                    if (optionsJson != null) {
                        interstitial.options = options;
                        CoroutineLauncher.putObject(message, "options", optionsJson);
                    }
                }
                ((ConcurrentHashMap) adSessionManager.interstitials).put(request_id, interstitial);
                ((ConcurrentHashMap) adSessionManager.timeoutTasks).put(request_id,
                        new RequestExpiryTask(adSessionManager, request_id, zoneId, reply_timeout, 1));
                // Both map entries exist before the message is sent; the expiry runnable, of kind
                // 1, is then posted with the remaining budget as delay.
                new AdMessage(1, message, "AdSession.on_request").send();
                AndroidUtils.postDelayedOnMainThread(
                        (Runnable) ((ConcurrentHashMap) adSessionManager.timeoutTasks).get(request_id), reply_timeout);
                return;
            }

            case 1:
                // Any throwable, including the state check below, completes the future
                // exceptionally instead of escaping the thread.
                try {
                    // A cancelled future skips the foreground start but is still set to null.
                    if (!((SettableFuture) context).isCancelled()) {
                        String uuid = ((UUID) requestKey).toString();
                        WorkSpec workRecord = ((ForegroundUpdater) owner).workRecords.getWorkSpec(uuid);
                        // A work record that is absent or already finished fails the future with
                        // IllegalStateException.
                        if (workRecord == null || workRecord.state.isFinished()) {
                            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        ((ForegroundUpdater) owner).foregroundProcessor.startForeground(uuid, (ForegroundInfo) listener);
                        ((Context) extras).startService(SystemForegroundDispatcher.createStartForegroundIntent((Context) extras, WorkSpecKt.generationalId(workRecord), (ForegroundInfo) listener));
                    }
                    ((SettableFuture) context).set(null);
                } catch (Throwable th) {
                    ((SettableFuture) context).setException(th);
                }
                return;
            default: {
                AdContainerView2 AdContainerView = null;
                try {
                    // Construction errors are logged and leave the view null, which is reported
                    // below as a failure.
                    AdContainerView = new AdContainerView2((Context) context, (AdMessage) listener, (AdListener2) extras);
                } catch (RuntimeException e) {
                    StringFormatter.log(0, 0, "" + e.toString(), true);
                }
                // Removing the pending entry and storing the container happen under one lock, so
                // the two maps change together for code that shares that lock.
                synchronized (((AdRequestManager) owner).lock) {
                    // With no pending entry left for this key, the new view is dropped and the
                    // listener is not called.
                    if (((ConcurrentHashMap) ((AdRequestManager) owner).pendingContainers).remove((String) requestKey) == null) {
                        return;
                    } else if (AdContainerView == null) {
                        // A null view is reported to the listener through TimedOffRunnable code 14
                        // on the main thread.
                        AndroidUtils.runOnMainThread(new TimedOffRunnable((AdListener2) extras, 14));
                        return;
                    } else {
                        ((Map) ((AdRequestManager) owner).containers).put((String) requestKey, AdContainerView);
                    }
                }
                // Outside the lock, the listener's omidManager moves to the view and is then
                // cleared on the listener, so only this container holds it.
                AdContainerView.setOmidManager(((AdListener2) extras).omidManager);
                AdWebView webView = AdContainerView.getWebView();
                // The ManagerTask with code 4 runs on the main thread only when the view has both
                // an omidManager and a web view.
                if (AdContainerView.omidManager != null && webView != null) {
                    AdRequestManager manager = AdRuntime.getSession().getRequestManager();
                    AndroidUtils.runOnMainThread(new ManagerTask(manager, webView.adSessionId, webView, webView.parentContainer, 4));
                }
                ((AdListener2) extras).omidManager = null;
                ((AdListener2) extras).onRequestFilled(AdContainerView);
                return;
            }
        }
    }
}
