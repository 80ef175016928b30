/*
 * Gathers many small jobs into one Runnable; the type number given to the constructor picks which
 * branch run() takes, and target is cast to whatever that branch expects. The branches refresh a
 * countdown display, pause playback, fire TimerCycle and TimerOnce commands through reflection,
 * queue billing and cache tasks on a ContextHolder2, tear down ad containers and web views, poll
 * video playback, flush buffered events, send ad messages and handle a billing connection timeout.
 * Cases 0, 18 and 21 arrange a later repeat. A target of the wrong class for the type throws
 * ClassCastException inside run().
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.media.AudioManager;
import android.os.Handler;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.adjust.sdk.ILogger;
import com.adjust.sdk.scheduler.TimerCycle;
import com.adjust.sdk.scheduler.TimerOnce;
import com.android.billingclient.api.BillingResult;
import com.bytedance.sdk.openadsdk.core.SI.mc.GNk;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function0;

import org.json.JSONException;

/**
 * Runs one of several actions on the given target, selected by type.
 */
public final class TimedOffRunnable implements Runnable {
    /**
     * Values 0 through 21 each have a case; any other value takes the default billing-timeout
     * branch.
     */
    public final int type;
    public final Object target;
    public TimedOffRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }
    /**
     * Fixes type 11 for Kotlin lambdas; the cast means target must be a LambdaBase as well as a
     * Function0.
     */
    public TimedOffRunnable(Function0 target) {
        this((LambdaBase) target, 11);
    }
    @Override
    public final void run() {
        switch (this.type) {
            // Seconds left are SettingStateHolder.stopTime minus the current time. For example, a
            // stopTime 90,500 ms ahead gives restInterval 90500 and postInterval 90, so the
            // SeekBar shows 90 and the text shows the formatted 90500 ms. A stopTime of 0 shows
            // progress 0 and the off label.
            case 0: {
                BoundarySettingBinding obfuscatedTimer = (BoundarySettingBinding) this.target;
                // With no SeekBar bound, nothing is shown and the repeat cycle ends here.
                if (obfuscatedTimer.extra == null) break;
                SettingStateHolder cr2 = SettingStateHolder.getInstance();
                int postInterval = 0;
                int restInterval = 0;
                if (cr2.stopTime != 0L) {
                    restInterval = (int) (cr2.stopTime - System.currentTimeMillis());
                    postInterval = restInterval / 1000;
                }
                // Under one full second left also counts as finished, because integer division
                // makes 999 / 1000 equal 0.
                if (postInterval <= 0) {
                    ((SeekBar)obfuscatedTimer.extra).setProgress(0);
                    ((TextView)obfuscatedTimer.executor).setText(MyApplication.getInstance().getResources().getString(R.string.off));
                } else {
                    ((SeekBar)obfuscatedTimer.extra).setProgress(postInterval);
                    ((TextView)obfuscatedTimer.executor).setText(PlayerUtils.formatTime(restInterval));
                    ((Handler)obfuscatedTimer.primary).postDelayed((TimedOffRunnable)obfuscatedTimer.pending, 500);
                }
                break;
            }
            case 1: {
                // The play/pause key is sent only while music is active, so an idle player
                // receives no key event.
                if (MyApplication.getInstance().audioManager.isMusicActive()) {
                    AudioManager audioManager = AudioHolder.audioManager;
                    MediaPlayerHelper.dispatchPlayPauseKey();
                }
                break;
            }
            // Reads the private logger, name and command fields of TimerCycle by reflection, logs
            // that the timer fired, then runs the command.
            case 2: {
                Object[] arrobject = new Object[1];
                TimerCycle TimerCycle = (TimerCycle)this.target;
                ILogger iLogger = (ILogger) PrivateFields.get(TimerCycle, "logger");
                arrobject[0] = PrivateFields.get(TimerCycle, "name");
                iLogger.verbose("%s fired", arrobject);
                ((Runnable) PrivateFields.get(TimerCycle, "command")).run();
                break;
            }
            // Same as case 2, but for TimerOnce, and afterwards it sets waitingTask to null so the
            // timer no longer references the finished task.
            case 3: {
                Object[] arrobject = new Object[1];
                TimerOnce TimerOnce = (TimerOnce)this.target;
                ILogger iLogger = (ILogger) PrivateFields.get(TimerOnce, "logger");
                arrobject[0] = PrivateFields.get(TimerOnce, "name");
                iLogger.verbose("%s fired", arrobject);
                ((Runnable) PrivateFields.get(TimerOnce, "command")).run();
                PrivateFields.set(TimerOnce, "waitingTask", null);
                break;
            }
            case 4: {
                ((Toolbar)this.target).showOverflowMenu();
                break;
            }
            // Cases 5 to 8 share one pattern: build a task, bind it to the ContextHolder2, append
            // it to that holder's queue, and call startNext only when no task is current, so
            // queued tasks run one after another in order.
            case 5: {
                BillingDataHolder billingDataHolder = ((BillingTaskSource)this.target).dataHolder;
                CallbackAsyncTask queuedTask = new BillingQueuedTask(billingDataHolder);
                ContextHolder2 contextHolder = (ContextHolder2)billingDataHolder.taskHolder;
                queuedTask.listener = contextHolder;
                ((ArrayDeque)contextHolder.queue).add(queuedTask);
                // A task already running means this one waits in the queue until that holder
                // starts the next.
                if (contextHolder.current != null) break;
                contextHolder.startNext();
                break;
            }
            case 6: {
                // Here the holder comes from the SizeLimitedCache instead of a BillingDataHolder,
                // and the queued task is a ClearingTask.
                SizeLimitedCache sizeLimitedCache = ((ClearingTaskSource)this.target).cache;
                CacheTask cacheTask = new ClearingTask(sizeLimitedCache);
                ContextHolder2 contextHolder = (ContextHolder2)sizeLimitedCache.taskHolder;
                cacheTask.holder = contextHolder;
                ((ArrayDeque)contextHolder.queue).add(cacheTask);
                if (contextHolder.current != null) break;
                contextHolder.startNext();
                break;
            }
            case 7: {
                BillingDataHolder billingDataHolder = ((StringTaskSource)this.target).dataHolder;
                StringTask stringTask = new BillingStringTask(billingDataHolder);
                ContextHolder2 contextHolder = (ContextHolder2)billingDataHolder.taskHolder;
                stringTask.controller = contextHolder;
                ((ArrayDeque)contextHolder.queue).add(stringTask);
                if (contextHolder.current != null) break;
                contextHolder.startNext();
                break;
            }
            case 8: {
                BillingDataHolder billingDataHolder = ((CacheResetSource)this.target).dataHolder;
                CallbackAsyncTask callbackAsyncTask = new CacheResetTask(billingDataHolder);
                ContextHolder2 contextHolder = (ContextHolder2)billingDataHolder.taskHolder;
                callbackAsyncTask.listener = contextHolder;
                ((ArrayDeque)contextHolder.queue).add(callbackAsyncTask);
                if (contextHolder.current != null) break;
                contextHolder.startNext();
                break;
            }
            case 9: {
                ((StateTarget)this.target).setState(0);
                break;
            }
            // Runs ViewPager's private mEndScrollRunnable, read by reflection.
            case 10: {
                ViewPager viewPager = (ViewPager)this.target;
                ((Runnable) PrivateFields.get(viewPager, "mEndScrollRunnable")).run();
                break;
            }
            // Cases 11 and 17 both invoke a Function0; the Function0 constructor always produces
            // type 11.
            case 11: {
                ((Function0)this.target).invoke();
                break;
            }
            // Neutralizes a web view: removes its chrome client, installs a fresh AdWebViewClient,
            // clears the cache including disk files, drops child views and loads about:blank. Case
            // 15 posts this to the main thread for each plain child web view.
            case 12: {
                AdWebView webView = (AdWebView)this.target;
                webView.setWebChromeClient(null);
                webView.setWebViewClient(new AdWebViewClient(webView, 1));
                webView.clearCache(true);
                webView.removeAllViews();
                webView.loadUrl("about:blank");
                break;
            }
            // Removes the NativeLayer JavaScript interface from the module web view.
            case 13: {
                ((ModuleWebView)this.target).removeJavascriptInterface("NativeLayer");
                break;
            }
            // Reports no fill for the listener's requestKey, then logs a message only when
            // StateFlowFactory has no context.
            case 14: {
                AdListener2 adListener2 = (AdListener2)this.target;
                adListener2.onRequestNotFilled(adListener2.requestKey);
                if (StateFlowFactory.hasContext()) break;
                StringFormatter.log(0, 0, "RequestNotFilled called for AdView due to a missing context. ", true);
                break;
            }
            // Tears down an ad container. registeredMessageTypes and registeredCallbacks are
            // parallel lists, so index i of one matches index i of the other.
            case 15: {
                AdContainerView adView = (AdContainerView)this.target;
                // The loop is bounded by registeredCallbacks. Each callback is removed from the
                // dispatcher's list for its message type while holding the listeners lock, and a
                // type with no list is skipped.
                for (int i = 0; i < adView.registeredCallbacks.size(); i++) {
                    String listenerType = (String)adView.registeredMessageTypes.get(i);
                    ResultListener updateCallback = (ResultListener)adView.registeredCallbacks.get(i);
                    MessageDispatcher dispatcher = StateFlowFactory.controller().getDispatcher();
                    synchronized (dispatcher.listeners) {
                        ArrayList list = (ArrayList)dispatcher.listeners.get(listenerType);
                        if (list != null) {
                            list.remove(updateCallback);
                        }
                    }
                }
                // Both lists are cleared only after the loop, because the loop reads them by
                // index.
                adView.registeredMessageTypes.clear();
                adView.registeredCallbacks.clear();
                adView.removeAllViews();
                adView.videoView = null;
                adView.hostContext = null;
                for (AdWebView webView : (Collection<AdWebView>)adView.childWebViews.values()) {
                    // PrimaryWebView children are skipped and left alive; ModuleWebView children
                    // are unregistered from the controller and the dispatcher instead of being
                    // destroyed here.
                    if (webView instanceof PrimaryWebView) continue;
                    if (webView instanceof ModuleWebView) {
                        AdDestroyTracker adDestroyTracker = StateFlowFactory.controller();
                        ModuleWebView moduleView = (ModuleWebView)webView;
                        adDestroyTracker.moduleViews.remove(Integer.valueOf(moduleView.getModuleId()));
                        MessageDispatcher dispatcher = adDestroyTracker.dispatcher;
                        dispatcher.removeModule(moduleView.getAdcModuleId());
                        continue;
                    }
                    // destroyRequested makes teardown idempotent: a view already queued for
                    // destruction is not queued a second time.
                    if (webView.destroyRequested) continue;
                    webView.destroyRequested = true;
                    // The destruction itself runs later as case 12 on the main thread.
                    AndroidUtils.runOnMainThread(new TimedOffRunnable(webView, 12));
                }
                // Each embedded video is destroyed and flagged before all child maps are emptied
                // below.
                for (EmbeddedAdView embeddedView : (Collection<EmbeddedAdView>)adView.childVideos.values()) {
                    embeddedView.destroy();
                    embeddedView.destroyed = true;
                }
                adView.childVideos.clear();
                adView.childTextViews.clear();
                adView.childWebViews.clear();
                adView.childImages.clear();
                adView.childButtons.clear();
                adView.childLayouts.clear();
                adView.childViews.clear();
                adView.touchActive = true;
                break;
            }
            case 16: {
                PrimaryWebView.release((PrimaryWebView)this.target);
                break;
            }
            case 17: {
                ((kotlin.jvm.functions.Function0<?>)this.target).invoke();
                break;
            }
            case 18: {
                // Polls video playback. It compares the position from bea() with the last stored
                // position to track stalls, reports progress, and reposts itself every check
                // interval until Yhp() is true or no handler is set.
                GNk gNk = (GNk)this.target;
                if (VideoPlayerUtils.getPlayer(gNk) == null) break;
                long l2 = gNk.bea();
                // Stall tracking needs a positive position from bea(), enB() true, and a stored
                // last position; Long.MIN_VALUE marks that none is stored yet.
                if (l2 > 0L && gNk.enB() && VideoPlayerUtils.getLastPosition(gNk) != Long.MIN_VALUE) {
                    try {
                        // When the position is unchanged, stall time grows by one check interval
                        // on each poll. Once it reaches 400 while not buffering, info 701 is sent
                        // and buffering is set. For example, with a 200 ms interval, stall time
                        // goes 0, 200, 400, so the third unchanged poll raises the flag.
                        if (VideoPlayerUtils.getLastPosition(gNk) == l2) {
                            if (!VideoPlayerUtils.isBuffering(gNk) && VideoPlayerUtils.getStallDuration(gNk) >= 400L) {
                                VideoPlayerUtils.notifyInfo(gNk, 701, 800);
                                VideoPlayerUtils.setBuffering(gNk, true);
                            }
                            VideoPlayerUtils.setStallDuration(gNk, VideoPlayerUtils.getStallDuration(gNk) + VideoPlayerUtils.getCheckInterval(gNk));
                        } else {
                            // When the position has moved, a stall in progress is added to the
                            // total and ended with info 702; the stall counter and the buffering
                            // flag then reset.
                            if (VideoPlayerUtils.isBuffering(gNk)) {
                                VideoPlayerUtils.setTotalStallDuration(gNk, VideoPlayerUtils.getTotalStallDuration(gNk) + VideoPlayerUtils.getStallDuration(gNk));
                                VideoPlayerUtils.notifyInfo(gNk, 702, 800);
                                VideoPlayerUtils.getTotalStallDuration(gNk);
                                VideoPlayerUtils.countStall(gNk);
                            }
                            VideoPlayerUtils.setStallDuration(gNk, 0L);
                            VideoPlayerUtils.setBuffering(gNk, false);
                        }
                    }
                    catch (Throwable throwable) {
                        throwable.getMessage();
                    }
                }
                // Progress is reported only when AXE() is positive and the position has changed;
                // the position is always stored for the next comparison.
                if (gNk.AXE() > 0L) {
                    if (VideoPlayerUtils.getLastPosition(gNk) != l2) {
                        VideoPlayerUtils.notifyProgress(gNk, l2, gNk.AXE());
                    }
                    VideoPlayerUtils.setLastPosition(gNk, l2);
                }
                // Once Yhp() is true, a final progress call passes AXE() as both values and
                // polling stops without reposting.
                if (gNk.Yhp()) {
                    VideoPlayerUtils.notifyProgress(gNk, gNk.AXE(), gNk.AXE());
                    break;
                }
                if (VideoPlayerUtils.getHandler(gNk) == null) break;
                VideoPlayerUtils.getHandler(gNk).postDelayed(this, VideoPlayerUtils.getCheckInterval(gNk));
                break;
            }
            case 19: {
                WaterDropSettingBinding waterDropSettingBinding = (WaterDropSettingBinding) this.target;
                // Under the binding's lock, serializes every pending event with the ad holder,
                // appends the text to the output and empties the list. An IO or JSON failure also
                // empties the list, so a failed batch is dropped rather than retried.
                synchronized (waterDropSettingBinding) {
                    try {
                        if (((ArrayList)waterDropSettingBinding.pendingEvents).size() > 0) {
                            String payload = waterDropSettingBinding.serialize((AdHolder)waterDropSettingBinding.adHolder, (ArrayList)waterDropSettingBinding.pendingEvents);
                            Appendable logMessageBuilder = (Appendable)waterDropSettingBinding.output;
                            logMessageBuilder.append(payload);
                            ((ArrayList)waterDropSettingBinding.pendingEvents).clear();
                        }
                    } catch (IOException e) {
                        ((ArrayList)waterDropSettingBinding.pendingEvents).clear();
                    } catch (JSONException e) {
                        ((ArrayList)waterDropSettingBinding.pendingEvents).clear();
                    }
                }
                break;
            }
            case 20: {
                // Wraps the target string as an open_hook message and sends it through
                // CustomMessage.controller_send.
                AdParams adParams = new AdParams();
                CoroutineLauncher.putString(adParams, "type", "open_hook");
                CoroutineLauncher.putString(adParams, "message", (String)this.target);
                AdMessage adMessage = new AdMessage(0, adParams, "CustomMessage.controller_send");
                adMessage.send();
                break;
            }
            case 21: {
                // Sends a heartbeat message. Only when StateFlowFactory is ready does it schedule
                // the next heartbeat on the main thread, after the controller's heartbeatInterval,
                // keeping the runnable in heartbeatTask.
                new AdMessage("AdColony.heartbeat", 1).send();
                MapCacheSnapshotter snapshotter = (MapCacheSnapshotter)this.target;
                if (StateFlowFactory.isReady()) {
                    CountdownTimer countdownTimer = new CountdownTimer(StateFlowFactory.controller().heartbeatInterval);
                    CommandRunnable commandRunnable = new CommandRunnable(14, snapshotter, countdownTimer);
                    snapshotter.heartbeatTask = commandRunnable;
                    AndroidUtils.postDelayedOnMainThread(commandRunnable, countdownTimer.getRemaining());
                }
                break;
            }
            default: {
                // Any type without its own case treats target as a BillingConnection: it resets
                // the connection state to 0, drops the service, logs a failure with timeoutResult,
                // and delivers that result.
                BillingConnection connection = (BillingConnection)this.target;
                connection.client.connectionState = 0;
                connection.client.service = null;
                BillingDataHolder billingDataHolder = connection.client.logger;
                BillingResult result = BillingResults.timeoutResult;
                billingDataHolder.logBillingEvent(BillingLogs.failure(24, 6, result));
                connection.deliverResult(result);
            }
        }
    }
}
