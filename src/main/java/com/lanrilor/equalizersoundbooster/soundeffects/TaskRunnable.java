/*
 * A single Runnable that does one of many small deferred jobs, chosen by the integer type given at
 * construction. owner and payload hold that job's two objects and are cast to whatever its branch
 * expects. The jobs include delivering a future's outcome, showing a menu presenter, forwarding
 * attribution, deep link, purchase and session responses, replaying a computed list diff into
 * update events, cleaning up an ad session, and running an executor task under an optional strict
 * mode. run reads only the three final fields, so an instance can be handed to any executor or
 * handler. A type whose objects don't match its branch fails with ClassCastException when run.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustPurchaseVerificationResult;
import com.adjust.sdk.AttributionHandler;
import com.adjust.sdk.AttributionResponseData;
import com.adjust.sdk.EventResponseData;
import com.adjust.sdk.IActivityHandler;
import com.adjust.sdk.OnAttributionReadListener;
import com.adjust.sdk.OnDeeplinkResolvedListener;
import com.adjust.sdk.PurchaseVerificationResponseData;
import com.adjust.sdk.ResponseData;
import com.adjust.sdk.SdkClickResponseData;
import com.adjust.sdk.SessionResponseData;
import com.adjust.sdk.TrackingState;
import com.adjust.sdk.scheduler.AsyncTaskExecutor;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run and toString. What owner and payload mean depends entirely on this
     * value.
     */
    public final int type;
    public final Object payload;
    public final Object owner;

    public TaskRunnable(int type, Object payload, Object owner) {
        this.type = type;
        this.payload = payload;
        this.owner = owner;
    }

    /**
     * Takes the same three values as the other constructor, in a different order.
     */
    public TaskRunnable(Object owner, boolean marker, Object payload, int type) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object result;
        switch (this.type) {
            // Waits for the pending task, then reports one outcome. An ExecutionException is
            // unwrapped to its cause, runtime exceptions and errors are passed on unchanged, and
            // only a normal return reaches onSuccess.
            case 0:
                FutureCallback futureCallback = (FutureCallback) this.owner;
                PendingTask pendingTask = (PendingTask) this.payload;
                try {
                    result = FlowUtils.awaitResult(pendingTask);
                } catch (ExecutionException e) {
                    futureCallback.onFailure(e.getCause());
                    return;
                } catch (RuntimeException | Error e) {
                    futureCallback.onFailure(e);
                    return;
                }
                futureCallback.onSuccess(result);
                return;
            // Acts only while the anchor view is attached to a window, which means it has a
            // non-null window token. A ready presenter is just recorded. An unready one is shown
            // at 0,0, and recorded, only if it has an anchor. pendingPresenter is cleared in every
            // case, even when nothing was shown.
            case 1:
                MenuState menuState = (MenuState) this.owner;
                InitContext initContext = menuState.initContext;
                if (initContext != null) {
                    initContext.changeMenuMode();
                }
                View view = (View) menuState.anchorView;
                if (view != null && view.getWindowToken() != null) {
                    MenuPresenter menuPresenter = (MenuPresenter) this.payload;
                    if (!menuPresenter.isReady()) {
                        if (menuPresenter.anchor != null) {
                            menuPresenter.showAt(0, 0, false, false);
                            menuState.presenter = menuPresenter;
                        }
                    } else {
                        menuState.presenter = menuPresenter;
                    }
                }
                menuState.pendingPresenter = null;
                return;
            case 2:
                // Cases 2 to 4 hand a stored result to a listener. Cases 5 to 9 ask the
                // ActivityHandler in owner to run the response tasks that match the payload's
                // response type.
                AdjustAttribution adjustAttribution = ((ActivityHandler) this.owner).attribution;
                ((OnAttributionReadListener) this.payload).onAttributionRead(adjustAttribution);
                return;
            case 3:
                String str = ((SdkClickResponseData) this.owner).resolvedDeeplink;
                ((OnDeeplinkResolvedListener) this.payload).onDeeplinkResolved(str);
                return;
            case 4:
                PurchaseVerificationResponseData purchaseVerificationResponseData = (PurchaseVerificationResponseData) this.payload;
                // The listener comes from the activity package inside the payload, while the
                // verification result itself travels in owner.
                purchaseVerificationResponseData.activityPackage.getPurchaseVerificationCallback().onVerificationFinished((AdjustPurchaseVerificationResult) this.owner);
                return;
            case 5:
                ((ActivityHandler) this.owner).launchEventResponseTasksI((EventResponseData) this.payload);
                return;
            case 6:
                ((ActivityHandler) this.owner).launchSdkClickResponseTasksI((SdkClickResponseData) this.payload);
                return;
            case 7:
                ((ActivityHandler) this.owner).launchSessionResponseTasksI((SessionResponseData) this.payload);
                return;
            case 8:
                ((ActivityHandler) this.owner).launchAttributionResponseTasksI((AttributionResponseData) this.payload);
                return;
            case 9:
                ((ActivityHandler) this.owner).launchPurchaseVerificationResponseTasksI((PurchaseVerificationResponseData) this.payload);
                return;
            case 10:
                // Only stores owner as the callbacks' target and registers nothing. Case 11 is the
                // one that unregisters callbacks from the application.
                ActivityCallbacks activityCallbacks = (ActivityCallbacks) this.payload;
                activityCallbacks.target = this.owner;
                return;
            case 11:
                ((Application) this.payload).unregisterActivityLifecycleCallbacks((ActivityCallbacks) this.owner);
                return;
            case 12:
                // Recreates an activity through reflected methods, passing the token and false. It
                // prefers the variant that also takes a reason string, when that method was found.
                // Only a RuntimeException of exactly that class whose message starts with "Unable
                // to stop" is rethrown. Subclasses, other messages and every other throwable,
                // including reflection failures, end the job quietly.
                Object token = this.owner;
                Object activityThread = this.payload;
                try {
                    Method method = RecreationHelper.recreateWithArgs;
                    if (method != null) {
                        method.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        RecreationHelper.recreateFallback.invoke(activityThread, token, Boolean.FALSE);
                    }
                    return;
                } catch (RuntimeException e) {
                    boolean rethrow = true;
                    if (e.getClass() != RuntimeException.class || e.getMessage() == null || !e.getMessage().startsWith("Unable to stop")) {
                        rethrow = false;
                    }
                    if (rethrow) {
                        throw e;
                    }
                    return;
                } catch (Throwable unused) {
                    return;
                }
            case 13:
                // The payload must be non-null. An empty signal goes to onEmpty, and any other
                // goes to the callbacks' onSuccess.
                String signal = (String) this.payload;
                boolean isEmpty = signal.isEmpty();
                SignalBridge signalBridge = (SignalBridge) this.owner;
                if (!isEmpty) {
                    ((SignalCallbacks) ((SignalCallbackHolder) signalBridge.signalHolder).callbacks).onSuccess(signal);
                    return;
                } else {
                    ((SignalCallbackHolder) signalBridge.signalHolder).onEmpty();
                    return;
                }
            case 14:
                // Cases 14 and 15 parse owner as a URL string and hand the result to a listener or
                // to the activity scopes.
                ParsedUrl parsedUrl = UrlParser.parse((String) this.owner);
                ((AdListener2) this.payload).onLoaded(parsedUrl);
                return;
            case 15:
                ParsedUrl attachedUrl = UrlParser.parse((String) this.owner);
                ((ActivityScopes) this.payload).attach(attachedUrl);
                return;
            case 16:
                // If the shared context is an ActivityContext, the job only shows a closed
                // message. Otherwise it detaches the foreground state from its scopes, releases
                // it, removes its session by key and marks the container not ready. In both paths,
                // an attached ad view is then detached and cleared.
                Context context = StateFlowFactory.context;
                ForegroundState foregroundState = (ForegroundState) this.owner;
                AdSessionState adSessionState = (AdSessionState) this.payload;
                if (context instanceof ActivityContext) {
                    JsonObject jsonObject = new JsonObject();
                    adSessionState.getClass();
                    AdSessionState.showClosedMessage(context, jsonObject, "Controller was reloaded and current ad was closed");
                } else {
                    ActivityScopes activityScopes = foregroundState.scopes;
                    if (activityScopes != null) {
                        activityScopes.detach(foregroundState);
                        foregroundState.scopes = null;
                    }
                    foregroundState.release();
                    ((ConcurrentHashMap) StateFlowFactory.getContainer().getSessions().map).remove(foregroundState.key);
                    StateFlowFactory.getContainer().ready = false;
                }
                AdContainerView adContainerView = foregroundState.adView;
                if (adContainerView != null) {
                    adSessionState.detachView(adContainerView);
                    foregroundState.adView = null;
                    return;
                }
                return;
            case 17:
                AdAnalytics adAnalytics = (AdAnalytics) this.owner;
                // Does nothing without a context or while SharedSettings.enabled is false.
                if (adAnalytics.context == null || !SharedSettings.enabled) {
                    return;
                }
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so this is 120dp in pixels, for example
                // 240 at a density of 2. A media view narrower or shorter than that shows a short
                // toast.
                float applyDimension = TypedValue.applyDimension(1, 120.0f, adAnalytics.context.getResources().getDisplayMetrics());
                NativeAdView nativeAdView = (NativeAdView) this.payload;
                int width = nativeAdView.getMediaView().getWidth();
                int height = nativeAdView.getMediaView().getHeight();
                if (nativeAdView.getMediaView().getWidth() < applyDimension || nativeAdView.getMediaView().getHeight() < applyDimension) {
                    Toast.makeText(adAnalytics.context, "Size media native not valid", 0).show();
                    return;
                }
                return;
            case 18:
                DiffUpdate diffUpdate = (DiffUpdate) this.owner;
                DiffState diffState = diffUpdate.state;
                // Applied only while the state's version still equals the version the diff was
                // computed against. A diff from an older version is dropped without touching the
                // list.
                if (diffState.version == diffUpdate.expectedVersion) {
                    // The new items become the state's list, exposed read-only through items,
                    // before any update is replayed.
                    diffState.items = Collections.unmodifiableList(diffState.rawItems = diffUpdate.newItems);
                    DiffSnapshot diffSnapshot = (DiffSnapshot) this.payload;
                    SettingsEventHandler settingsEventHandler = diffState.settings;
                    DiffWriter diffWriter = new DiffWriter(settingsEventHandler);
                    ArrayDeque arrayDeque = new ArrayDeque();
                    ArrayList ranges = diffSnapshot.ranges;
                    // currentSize starts at the old size and tracks the list as edits are applied
                    // from the end: each removal lowers it and each insertion raises it.
                    int currentSize = diffSnapshot.oldSize;
                    int newPos = diffSnapshot.newSize;
                    int oldPos = currentSize;
                    // walk the matched ranges from the end, emitting removals, insertions, moves and changes
                    for (int index = ranges.size() - 1; index >= 0; index--) {
                        DiffRange diffRange = (DiffRange) ranges.get(index);
                        int oldEnd = diffRange.oldPos + diffRange.count;
                        int newEnd = diffRange.newPos + diffRange.count;
                        while (oldPos > oldEnd) {
                            oldPos--;
                            // The low four bits of a flag word give its kind and the higher bits
                            // hold the matching position. For example, flags 53 gives 53 & 12 = 4,
                            // so it has a match at 53 >> 4 = 3, and because bit 4 is set it also
                            // calls notifyMoved.
                            int flags = diffSnapshot.oldFlags[oldPos];
                            if ((flags & 12) != 0) {
                                int matchPos = flags >> 4;
                                // Items whose partner has not been visited yet are queued with a
                                // distance from the end computed from currentSize. Later edits all
                                // happen at lower positions, so they leave that distance
                                // unchanged. A match turns it back into a position with
                                // currentSize - index - 1.
                                DiffMove move = DiffSnapshot.findMatch(arrayDeque, matchPos, false);
                                if (move != null) {
                                    int target = (currentSize - move.index) - 1;
                                    diffWriter.recordInsert(oldPos, target);
                                    if ((flags & 4) != 0) {
                                        diffSnapshot.callback.notifyMoved(oldPos, matchPos);
                                        diffWriter.recordRemove(target, 1);
                                    }
                                } else {
                                    arrayDeque.add(new DiffMove(oldPos, (currentSize - oldPos) - 1, true));
                                }
                            } else {
                                // merge the removal into the pending batch when adjacent
                                int lastPosition;
                                // For example, a pending removal at 5 with count 1, followed by
                                // oldPos 4, passes 5 >= 4 and 5 <= 5 and becomes one removal at 4
                                // with count 2. Anything else flushes the pending event first.
                                if (diffWriter.lastEventType == 2 && (lastPosition = diffWriter.lastEventPosition) >= oldPos && lastPosition <= oldPos + 1) {
                                    diffWriter.lastEventCount++;
                                    diffWriter.lastEventPosition = oldPos;
                                } else {
                                    diffWriter.flush();
                                    diffWriter.lastEventPosition = oldPos;
                                    diffWriter.lastEventCount = 1;
                                    diffWriter.lastEventType = 2;
                                }
                                currentSize--;
                            }
                        }
                        while (newPos > newEnd) {
                            newPos--;
                            int flags = diffSnapshot.newFlags[newPos];
                            if ((flags & 12) != 0) {
                                int matchPos = flags >> 4;
                                DiffMove move = DiffSnapshot.findMatch(arrayDeque, matchPos, true);
                                if (move == null) {
                                    arrayDeque.add(new DiffMove(newPos, currentSize - oldPos, false));
                                } else {
                                    diffWriter.recordInsert((currentSize - move.index) - 1, oldPos);
                                    if ((flags & 4) != 0) {
                                        diffSnapshot.callback.notifyMoved(matchPos, newPos);
                                        diffWriter.recordRemove(oldPos, 1);
                                    }
                                }
                            } else {
                                // merge the insertion into the pending batch when adjacent
                                if (diffWriter.lastEventType == 1 && oldPos >= diffWriter.lastEventPosition && oldPos <= diffWriter.lastEventPosition + diffWriter.lastEventCount) {
                                    // oldPos stays fixed during this loop, so insertions at the
                                    // same spot merge. A pending insert at 7 with count 1 becomes
                                    // an insert at 7 with count 2.
                                    diffWriter.lastEventCount++;
                                    diffWriter.lastEventPosition = Math.min(oldPos, diffWriter.lastEventPosition);
                                } else {
                                    diffWriter.flush();
                                    diffWriter.lastEventPosition = oldPos;
                                    diffWriter.lastEventCount = 1;
                                    diffWriter.lastEventType = 1;
                                }
                                currentSize++;
                            }
                        }
                        // Items inside a matched range keep their place. Only those whose low four
                        // bits equal exactly 2 get a per-item notifyMoved and recordRemove.
                        oldPos = diffRange.oldPos;
                        int changedOld = oldPos;
                        int changedNew = diffRange.newPos;
                        for (int step = 0; step < diffRange.count; step++) {
                            if ((diffSnapshot.oldFlags[changedOld] & 15) == 2) {
                                diffSnapshot.callback.notifyMoved(changedOld, changedNew);
                                diffWriter.recordRemove(changedOld, 1);
                            }
                            changedOld++;
                            changedNew++;
                        }
                        newPos = diffRange.newPos;
                    }
                    // The last pending batch is written out before the state announces that the
                    // list changed.
                    diffWriter.flush();
                    diffState.notifyListChanged();
                    return;
                }
                return;
            case 19:
                ((AsyncTaskExecutor) ((SignalBridge) this.owner).signalHolder).onPostExecute(this.payload);
                return;
            case 20:
                // Cases 20 to 23 run only while the weakly held activity handler is still alive.
                // Otherwise the response is dropped.
                AttributionHandler attributionHandler = (AttributionHandler) this.owner;
                IActivityHandler iActivityHandler = (IActivityHandler) attributionHandler.activityHandlerWeakRef.get();
                if (iActivityHandler != null) {
                    attributionHandler.checkSessionResponseI(iActivityHandler, (SessionResponseData) this.payload);
                    return;
                }
                return;
            case 21:
                AttributionHandler attributionHandler2 = (AttributionHandler) this.owner;
                IActivityHandler iActivityHandler2 = (IActivityHandler) attributionHandler2.activityHandlerWeakRef.get();
                if (iActivityHandler2 != null) {
                    attributionHandler2.checkSdkClickResponseI(iActivityHandler2, (SdkClickResponseData) this.payload);
                    return;
                }
                return;
            case 22:
                AttributionHandler attributionHandler3 = (AttributionHandler) this.owner;
                IActivityHandler iActivityHandler3 = (IActivityHandler) attributionHandler3.activityHandlerWeakRef.get();
                if (iActivityHandler3 != null) {
                    attributionHandler3.checkAttributionResponseI(iActivityHandler3, (AttributionResponseData) this.payload);
                    return;
                }
                return;
            case 23:
                AttributionHandler attributionHandler4 = (AttributionHandler) this.owner;
                IActivityHandler iActivityHandler4 = (IActivityHandler) attributionHandler4.activityHandlerWeakRef.get();
                if (iActivityHandler4 != null) {
                    ResponseData responseData = (ResponseData) this.payload;
                    // An opted-out tracking state takes priority over the response type. Responses
                    // that are neither opted out nor attribution responses are ignored.
                    if (responseData.trackingState == TrackingState.OPTED_OUT) {
                        iActivityHandler4.gotOptOutResponse();
                        return;
                    } else if (responseData instanceof AttributionResponseData) {
                        attributionHandler4.checkAttributionResponseI(iActivityHandler4, (AttributionResponseData) responseData);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 24:
                // The typeface is delivered only if a callback is still held.
                FontRequestCallback fontRequestCallback = (FontRequestCallback) ((CallbackHolder) this.payload).callbacks;
                if (fontRequestCallback != null) {
                    fontRequestCallback.onFontRetrieved((Typeface) this.owner);
                    return;
                }
                return;
            case 25:
                ArrayList arrayList = (ArrayList) this.payload;
                // Every pending callback gets the same value from owner, stored in its result
                // field before deliver runs. The size is read once, so callbacks added during
                // delivery are not reached.
                int size = arrayList.size();
                int position = 0;
                while (position < size) {
                    Object item = arrayList.get(position);
                    position++;
                    PendingCallback pendingCallback = (PendingCallback) item;
                    Object value = pendingCallback.result = ((ValueHolder) this.owner).value;
                    pendingCallback.deliver(pendingCallback.target, value);
                }
                return;
            case 26:
                // Both paths run under the worker's OooOOOo lock. When OooOOo0 is set, a new
                // StopSignal goes to OooOOo.OooO. Otherwise the payload task goes to
                // OooOOo.OooOO0O.
                synchronized (((ConstraintTrackingWorker) this.owner).OooOOOo) {
                    if (((ConstraintTrackingWorker) this.owner).OooOOo0) {
                        ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.owner;
                        StopSignal stopSignal = new StopSignal();
                        constraintTrackingWorker.OooOOo.OooO(stopSignal);
                    } else {
                        ((ConstraintTrackingWorker) this.owner).OooOOo.OooOO0O((PendingTask) this.payload);
                    }
                }
                return;
            case 27:
                Logger logger = Logger.getInstance();
                int dispatcherCount = Dispatcher.instanceCount;
                Record[] records = {(Record) this.payload};
                // The logger is made ready before the single record is dispatched to the owner's
                // sink.
                logger.ensureReady();
                ((Dispatcher) this.owner).sink.dispatch(records);
                return;
            case 28:
                // Reports a load failure with code -1 to the ad listener, for the ad held in
                // owner.
                AdError adError = new AdError(-1, "Can't load Audience Network Dex. Please, check that audience_network.dex is inside of assets folder.");
                ((AdListener) this.payload).onError((com.facebook.ads.Ad) this.owner, adError);
                return;
            default:
                // Handles every type above 28 or below 0. With strictMode on, the thread policy
                // kills the process on any network access from this thread. A throwable from the
                // task is caught, so it never leaves run.
                ExecutorTask executorTask = (ExecutorTask) this.owner;
                if (executorTask.strictMode) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.payload).run();
                    return;
                } catch (Throwable throwable) {
                    executorTask.logger.getClass();
                    Log.isLoggable("GlideExecutor", 6);
                    return;
                }
        }
    }

    @Override // java.lang.Object
    public String toString() {
        // Only type 0 gets a custom description, built from the class's simple name with its
        // FutureCallback attached. Every other type uses Object.toString.
        switch (this.type) {
            case 0:
                ContextHolder2 helper = new ContextHolder2(TaskRunnable.class.getSimpleName());
                CollectCommand valueHolder = new CollectCommand(19);
                ((CollectCommand) helper.command).owner = valueHolder;
                helper.command = valueHolder;
                valueHolder.target = (FutureCallback) this.owner;
                return helper.toString();
            default:
                return super.toString();
        }
    }
}
