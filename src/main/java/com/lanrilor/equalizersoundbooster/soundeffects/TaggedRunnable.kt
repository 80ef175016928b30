/*
 * A single Runnable type carries many unrelated small jobs. The int kind chosen at construction
 * selects a branch in run(). The owner and payload fields hold that branch's target object and
 * argument, and the branch casts them to the types it expects. The branches cover several areas:
 * resuming or failing coroutine continuations, draining serial task queues, forwarding analytics
 * packages, reporting background work results, showing a notification dialog, handling ad web
 * messages that create or tear down containers and views and deliver rewards, and posting requests
 * to a video renderer. Kinds 2 and 11 overwrite payload while they run, so one instance must not
 * run on two threads at once, and toString reads kind 11's current task. Any kind not matched by
 * the listed cases falls into the renderer branch.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.graphics.drawable.ColorDrawable
import android.view.SurfaceHolder
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.VideoView
import com.adjust.sdk.ActivityPackage
import com.adjust.sdk.PackageHandler
import com.adjust.sdk.ResponseData
import com.adjust.sdk.scheduler.SingleThreadCachedScheduler
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.activity.MainActivity
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutionException
import java.util.logging.Level
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Runnable whose work is selected by [kind]; [owner] and [payload] carry the state of that case.
 */
class TaggedRunnable : Runnable {

    /**
     * Declared var because kinds 2 and 11 reassign it during run() to hold the task currently
     * being executed; every other kind only reads it once as the branch's argument.
     */
    @JvmField
    var payload: Any?

    @JvmField
    val kind: Int

    /**
     * Usually the object the branch acts on, such as a dispatcher, executor, handler, listener or
     * renderer; for kinds 1, 8 and 26 it is instead a value handed on (an exception, a consumed
     * value, a string).
     */
    @JvmField
    val owner: Any?

    public constructor(kind: Int, payload: Any?, owner: Any?) {
        // The caller must pair kind with owner and payload of the types run() casts them to; a
        // mismatch surfaces only when run() executes, as a ClassCastException.
        this.kind = kind
        this.payload = payload
        this.owner = owner
    }

    /**
     * The flag argument is never stored; apart from parameter order this behaves like the first
     * constructor.
     */
    public constructor(owner: Any?, flag: Boolean, payload: Any?, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.payload = payload
    }

    /**
     * Builds the kind 11 worker for a SerialExecutor; payload starts null and later holds the task
     * being run, which toString reports.
     */
    public constructor(executor: SerialExecutor) {
        this.kind = 11
        this.owner = executor
        this.payload = null
    }

    /**
     * Builds the kind 15 reporter: owner is the worker and payload the future whose outcome is
     * logged; the string argument is not stored.
     */
    public constructor(worker: WorkerRunner, future: WorkFuture, s: String) {
        this.kind = 15
        this.owner = worker
        this.payload = future
    }

    /** Runs queued tasks of the owning executor until its queue is empty. */
    fun drainQueue() {
        // Records whether any task left the thread interrupted, so the flag can be restored once
        // at the end instead of leaking into the next task.
        var interruptedDuringTask = false
        // Ensures the RUNNING claim and the run-count increment happen only on the first pass
        // through the loop, not once per task.
        var hasSetRunning = false
        try {
            while (true) {
                val executor = owner as SerialExecutor
                // Every state read and write happens under the queue's lock, the same lock the
                // Error path in run() uses; the task itself runs outside the lock.
                synchronized(executor.queue) {
                    if (!hasSetRunning) {
                        // Another worker is already draining, so returning keeps the executor's
                        // tasks strictly one at a time.
                        if (executor.workerState == WorkerState.RUNNING) {
                            return
                        }
                        executor.workerRunCount++
                        executor.workerState = WorkerState.RUNNING
                        hasSetRunning = true
                    }
                    // Polling and switching to IDLE happen in one locked block, so a thread
                    // holding the same lock cannot add a task between the queue being found empty
                    // and the worker giving up RUNNING.
                    payload = executor.queue.poll() as Runnable?
                    if (payload == null) {
                        executor.workerState = WorkerState.IDLE
                        return
                    }
                }
                // Thread.interrupted() clears the flag, so each task starts uninterrupted while
                // the OR remembers that an interrupt happened; e.g. task one interrupts itself,
                // task two runs with the flag cleared, and the flag is set again on exit.
                interruptedDuringTask = interruptedDuringTask or Thread.interrupted()
                try {
                    (payload as Runnable).run()
                } catch (runtimeException: RuntimeException) {
                    // A RuntimeException from one task is logged and the loop moves on to the next
                    // task; an Error is not caught here and escapes to run(), which resets the
                    // worker state.
                    SerialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable $payload", runtimeException)
                } finally {
                    // Clearing payload drops the reference to the finished task and lets toString
                    // fall back to reporting the executor state.
                    payload = null
                }
            }
        } finally {
            // Runs on every exit path, including the early returns inside the lock, so an
            // interrupt seen during any task is visible to the thread afterwards.
            if (interruptedDuringTask) {
                Thread.currentThread().interrupt()
            }
        }
    }

    public override fun run() {
        // Counts the tasks kind 2 has run in a row before it considers yielding its thread.
        var fairnessCounter = 0
        when (kind) {
            // Resumes the continuation with Unit on the current thread, passing owner as the
            // dispatcher it would otherwise be dispatched through; kinds 5 and 9 do the same with
            // other dispatcher types.
            0 -> (payload as SuspendedContinuation).resumeUndispatched((owner as HandlerDispatcher), Unit)
            // Interception routes the failure through the continuation's own dispatcher rather
            // than resuming it on this thread.
            1 -> ContinuationUtils.intercepted((payload as PendingContinuation)).resumeWith(Result.failure((owner as Exception)))
            // Kind 2 keeps running tasks from the limited dispatcher; a null from
            // obtainTaskOrDeallocateWorker means the worker slot was released, and the loop ends.
            2 -> {
                while (true) {
                    try {
                        (payload as Runnable).run()
                    } catch (throwable: Throwable) {
                        // Task failures are reported and do not stop the worker, so later queued
                        // tasks still run.
                        SharedStatics.handleCoroutineException(EmptyCoroutineContext, throwable)
                    }
                    val limitedDispatcher = (owner as LimitedTaskDispatcher)
                    payload = limitedDispatcher.obtainTaskOrDeallocateWorker() ?: return
                    // After the first task the counter becomes 1 and the loop continues; once it
                    // reaches 16 the dispatch check runs, and because the counter is never reset,
                    // the check then repeats after every further task.
                    if (++fairnessCounter < 16) {
                        continue
                    }
                    val dispatcher = limitedDispatcher.dispatcher
                    if (dispatcher.isDispatchNeeded(limitedDispatcher)) {
                        // The same runnable, with payload already holding the next task, is handed
                        // back to the underlying dispatcher so other work can interleave; that
                        // task is not dropped.
                        dispatcher.dispatch(limitedDispatcher, this)
                        return
                    }
                }
            }

            // Kind 3 blocks on owner's get() and forwards either the value or the failure to the
            // continuation.
            3 -> {
                val continuation = payload as SuspendedContinuation
                try {
                    continuation.resumeWith(Result.success((owner as PendingFuture).get()))
                    return
                } catch (throwable: Throwable) {
                    // Unwraps the wrapper, so an ExecutionException caused by an IOException
                    // resumes with the IOException; a throwable with no cause is used as is.
                    val cause = throwable.cause ?: throwable
                    // Cancellation cancels the continuation rather than resuming it with a
                    // failure.
                    if (throwable is CancellationException) {
                        continuation.cancel(cause)
                        return
                    } else {
                        continuation.resumeWith(Result.failure(cause))
                        return
                    }
                }
            }

            4 -> {
                val mainActivity = (payload as MainActivity)
                if (NotificationCheck.enabled) {
                    NotificationCheck.prompt.value
                    if (NotificationPrompt.pending) {
                        // The pending flag is cleared before the enabled check, so the check runs
                        // once per pending request even when notifications turn out to be enabled
                        // and no dialog appears.
                        NotificationPrompt.pending = false
                        if (NotificationAccess(mainActivity).notificationManager.areNotificationsEnabled().not()) {
                            val dialog = Dialog(mainActivity, R.style.Custom_Dialog).apply dialog@{
                                setContentView(R.layout.dialog_bt_per)
                                setCancelable(true)
                                setCanceledOnTouchOutside(true)
                                window!!.setBackgroundDrawable(ColorDrawable(0))
                                // The dialog is shown before its texts are filled in; the views
                                // come from the layout set by setContentView above.
                                if (!this.isShowing) {
                                    this.show()
                                }
                                findViewById<TextView>(R.id.dialog_title).text =
                                    mainActivity.getString(R.string.notification_check_title)
                                findViewById<TextView>(R.id.dialog_content).text =
                                    mainActivity.getString(R.string.notification_check_content)
                                findViewById<TextView>(R.id.dialog_first_bt).apply {
                                    this.text = mainActivity.getString(R.string.allow)
                                    setOnClickListener(
                                        DialogClickListener(
                                            this@dialog,
                                            mainActivity,
                                            3
                                        )
                                    )
                                }
                            }
                            // Reads the stored show count (0 if never stored) and writes it back
                            // plus one; e.g. 2 becomes 3.
                            Prefs.putInt(
                                "k_notification_check_already_total",
                                Prefs.getInt("k_notification_check_already_total", 0) + 1
                            )
                            val currentTimeMillis = System.currentTimeMillis()
                            // apply() writes asynchronously, and if getPreferences() returns null
                            // the safe calls skip saving the time.
                            Prefs.getPreferences()?.edit()
                                ?.putLong("k_notification_check_last_show_time", currentTimeMillis)
                                ?.apply()
                            return
                        }
                    }
                }
            }

            5 -> (payload as TaskContinuation).resumeUndispatched((owner as ScheduledDispatcher), Unit)
            // Kinds 6 and 7 forward to the package handler: addI receives the activity package,
            // and sendNextI receives the response's continueIn value.
            6 -> (owner as PackageHandler).addI((payload as ActivityPackage))
            7 -> (owner as PackageHandler).sendNextI((payload as ResponseData).continueIn)
            // Here owner is the data handed to the consumer, not the object acting.
            8 -> (payload as ValueConsumer).accept(owner)
            9 -> (payload as SuspendedContinuation).resumeUndispatched(
                (owner as ExecutorDispatcher),
                Unit
            )

            // Shows the held interstitial ad over the activity passed as payload.
            10 -> (owner as InterstitialHolder).ad.show((payload as Activity))
            // If draining throws an Error, the state is reset to IDLE under the queue lock before
            // rethrowing; otherwise every later drain would see RUNNING and return without running
            // anything.
            11 -> try {
                drainQueue()
                return
            } catch (error: Error) {
                synchronized((owner as SerialExecutor).queue) {
                    (owner as SerialExecutor).workerState = WorkerState.IDLE
                }
                throw error
            }

            // Kind 12 runs owner, and the finally block marks the tracker done even when that task
            // throws.
            12 -> {
                val taskTracker = (payload as TaskTracker)
                try {
                    ((owner as Runnable)).run()
                    return
                } finally {
                    taskTracker.markDone()
                }
            }

            // With a non-empty signal map the map goes out as JSON text; with none, an error
            // message goes to the failure callback, and if there is no error message an empty
            // string goes to the success callback.
            13 -> {
                val collector = (owner as SignalCollector)
                val hashMap = collector.signals as HashMap<*, *>?
                val hasSignals = hashMap!!.size > 0
                val callback = payload as SignalsCallback
                if (hasSignals) {
                    // JSONObject(map) converts each entry, e.g. a map {a=1} becomes {"a":1}.
                    callback.onSignalsCollected(JSONObject(hashMap).toString())
                    return
                } else {
                    val str: String = collector.errorMessage as String? ?: run {
                        callback.onSignalsCollected("")
                        return
                    }
                    callback.onSignalsCollectionFailed(str)
                    return
                }
            }

            // Kind 14 runs the given task, then repeatedly takes the front task from the
            // scheduler's queue under its lock until the queue is empty or the scheduler is torn
            // down.
            14 -> {
                val scheduler = (owner as SingleThreadCachedScheduler)
                scheduler.tryExecuteRunnable((payload as Runnable))
                while (true) {
                    val runnable = synchronized(scheduler.queue) {
                        // After teardown, any tasks still queued are left unrun.
                        if (scheduler.isTeardown) {
                            return
                        }
                        if (scheduler.queue.isEmpty()) {
                            // isThreadProcessing is set to false only once the queue is found
                            // empty, inside the same lock as that check.
                            scheduler.isThreadProcessing = false
                            return
                        }
                        // Removing index 0 each time runs the queued tasks in list order.
                        val next = scheduler.queue.get(0)
                        scheduler.queue.removeAt(0)
                        next
                    }
                    // Runs outside the lock so threads adding tasks are not blocked while it
                    // executes.
                    scheduler.tryExecuteRunnable(runnable)
                }
            }

            // Kind 15 reads the future's result and logs one of four outcomes: null, success,
            // cancellation or failure; the finally block calls finishWork on every path, early
            // returns included.
            15 -> {
                val worker = (owner as WorkerRunner)

                try {
                    val failure: Exception = try {
                        val result = (payload as WorkFuture).get() as WorkResult?
                        if (result == null) {
                            val logger = WorkLogger.get()
                            val workerClassName = worker.workSpec.workerClassName
                            logger.logNullResult()
                            return
                        }
                        val logger = WorkLogger.get()
                        String.format(
                            "%s returned a %s result.",
                            worker.workSpec.workerClassName,
                            result
                        )
                        logger.logResult()
                        // The result is stored before the finally block runs, so finishWork sees
                        // it.
                        worker.result = result
                        return
                    } catch (cancellationException: CancellationException) {
                        val logger = WorkLogger.get()
                        logger.logCancelled(cancellationException)
                        return
                    } catch (interruptedException: InterruptedException) {
                        interruptedException
                    } catch (executionException: ExecutionException) {
                        executionException
                    }
                    val logger = WorkLogger.get()
                    logger.logFailure(failure)
                } finally {
                    worker.finishWork()
                }
                return
            }

            // Kind 16 adds a progress view sized as a square of 4 density-scaled pixels along the
            // container's bottom edge; e.g. density 2.5 gives 10 px, and a container height of
            // 1000 gives a top margin of 990.
            16 -> {
                val videoController = (owner as AdVideoController)
                val context = payload as Context
                videoController.progressBarView = ProgressBarView(videoController, context)
                // toInt truncates, so density 2.625 gives 10.5, which becomes 10.
                val size: Int = (videoController.density * 4.0f).toInt()
                val layoutParams = FrameLayout.LayoutParams(size, size)
                layoutParams.setMargins(
                    0,
                    videoController.container.containerHeight - (videoController.density * 4.0f).toInt(),
                    0,
                    0
                )
                layoutParams.gravity = 0
                videoController.container.addView(videoController.progressBarView, layoutParams)
            }

            // Kind 17 handles a web view create message: it reuses a registered module web view or
            // builds a new one, stores it under the message id, replies with its module ids and
            // registers it as an obstruction.
            17 -> {
                val container = (owner as ContainerMessageListener).container
                val message = payload as AdMessage
                val data = message.data
                val viewId = data.getInt("id")
                val isModule = data.getBoolean("is_module")
                val controller = SharedStatics.getController()
                var webView: AdWebView

                if (isModule) {
                    // For an unknown module id it logs, records a null obstruction and returns
                    // without replying.
                    webView = controller.webViewModules.get(data.getInt("module_id")) as AdWebView?
                        ?: run {
                            MessageUtils.logMessage(
                                0,
                                0,
                                "Module WebView created with invalid id",
                                false
                            )
                            container.addObstruction(null, ObstructionPurpose.OTHER)
                            return
                        }
                    webView.bind(message, viewId, container)
                    webView.loadModule()
                } else {
                    try {
                        webView = AdWebView.create(container.appContext, message, viewId, container)
                    } catch (runtimeException: RuntimeException) {
                        val errorText =
                            "${runtimeException.toString()}: during WebView initialization."
                        val str = "$errorText Disabling AdColony."
                        SharedStatics.getController()
                            .getLogger().log(0, 0, str, false)
                        SdkState.disable()
                        container.addObstruction(null, ObstructionPurpose.OTHER)
                        return
                    }
                }

                val createdView = webView
                // The same view goes into both maps under one id, which is what kind 18 removes.
                container.webViews[viewId] = createdView
                container.views[viewId] = createdView
                val reply = JsonData()
                JsonUtils.putInt(webView.getWebViewModuleId(), reply, "module_id")
                (webView as? MraidWebView)?.let {
                    JsonUtils.putInt(it.adcModuleId, reply, "mraid_module_id")
                }

                message.reply(reply).send()
                // The obstruction is registered only after the reply has been sent.
                container.addObstruction(webView, ObstructionPurpose.OTHER)
            }

            // Kind 18 removes the id from both maps first; the view is detached only when both
            // maps held an entry, and otherwise the message is reported as an invalid session.
            18 -> {
                val container = (owner as ContainerMessageListener).container
                val message = payload as AdMessage
                val viewId = message.data.getInt("id")
                val controller = SharedStatics.getController()
                val view = container.views.remove(viewId) as View?
                val webView = container.webViews.remove(viewId) as AdWebView?
                if (webView != null && view != null) {
                    // Module web views also release their module id from the registry before being
                    // detached.
                    if (webView is ModuleView) {
                        val moduleRegistry = controller.getModuleRegistry()
                        val adcModuleId = (webView as ModuleWebView).adcModuleId
                        moduleRegistry.unregisterModule(adcModuleId)
                    }
                    container.removeView(webView)
                } else {
                    controller.getAdViewManager()
                    val idText = MessageUtils.formatId(viewId, "")
                    AdViewManager.reportInvalidSession(message.type, idText)
                }
            }

            // Kind 19 splices the owner string verbatim into a JavaScript call; e.g. owner "[m]"
            // and bridge "b" give NativeLayer.dispatch_messages(ADC3_update([m]), 'b');. Nothing
            // is sent when messages are disabled.
            19 -> {
                val moduleWebView = (payload as ModuleWebView)
                if (moduleWebView.getEnableMessages()) {
                    moduleWebView.executeJavascript("NativeLayer.dispatch_messages(ADC3_update(${(owner as String)}), '${moduleWebView.bridgeName}');")
                    return
                }
            }

            20 -> {
                // The entry is looked up, but no callback is invoked for this event.
                val adView: AdViewEntry? =
                    ((owner as AdViewMessageHandler).adViewManager.adViews as ConcurrentHashMap<String, AdViewEntry>)
                        .get((payload as AdMessage).data.getString("id"))
            }

            21 -> {
                // The entry is looked up, but no callback is invoked for this event.
                val adView: AdViewEntry? =
                    ((owner as AdViewMessageHandler).adViewManager.adViews as ConcurrentHashMap<String, AdViewEntry>)
                        .get((payload as AdMessage).data.getString("id"))
            }

            // Kind 22 builds a container from the message in order: empty collections, id and size
            // fields, a screen-size fallback, eight registered listeners, a hidden video view, an
            // optional viewability check, storage under the session id, and a success reply.
            22 -> {
                val adViewManager = (owner as AdViewMessageHandler).adViewManager
                val context = SharedStatics.appContext
                // Without an application context nothing is created and no reply is sent.
                if (context == null) return

                val message = (payload as AdMessage)
                val data = message.data
                val adSessionId = data.getString("ad_session_id")
                val applicationContext = context.applicationContext
                val container = AdContainerView(applicationContext)
                container.viewabilityRatio = 0.0f
                container.exposure = 0.0
                container.visibleWidth = 0
                container.visibleHeight = 0
                container.appContext = applicationContext
                container.adSessionId = adSessionId
                container.setBackgroundColor(-16777216)
                // Each container gets its own fresh maps and lists, so views from different
                // sessions never share storage.
                container.videoViews = HashMap()
                container.textViews = HashMap()
                container.webViews = HashMap()
                container.imageViews = HashMap()
                container.viewTypes = HashMap()
                container.viewStates = HashMap()
                container.views = HashMap()
                container.listeners = ArrayList()
                container.listenerNames = ArrayList()

                // Replaces the default background color only when the message asks for
                // transparency.
                if (data.getBoolean("transparent"))
                    container.setBackgroundColor(Color.TRANSPARENT)

                container.containerId = data.getInt("id")
                container.containerWidth = data.getInt("width")
                container.containerHeight = data.getInt("height")
                container.moduleId = data.getInt("module_id")
                container.viewabilityEnabled = data.getBoolean("viewability_enabled")
                container.isPrimary = container.containerId == 1
                val controller = SharedStatics.getController()

                // Width and height both 0 means the size comes from the screen rectangle, full or
                // usable per useFullScreenRect. Otherwise layout params use the given size; e.g.
                // 320 by 50 gives LayoutParams(320, 50), and width 0 with height 50 gives a width
                // of 0.
                if (container.containerWidth == 0 && container.containerHeight == 0) {
                    val rect: Rect = if (container.useFullScreenRect) {
                        controller.getDisplayHelper()
                        DisplayHelper.getFullScreenRect()
                    } else {
                        controller.getDisplayHelper()
                        DisplayHelper.getUsableScreenRect()
                    }
                    container.containerWidth = rect.width()
                    container.containerHeight = rect.height()
                } else {
                    container.layoutParams =
                        FrameLayout.LayoutParams(container.containerWidth, container.containerHeight)
                }

                // Each listener gets the same container with an index from 0 to 7; listenerNames
                // below is filled in the same order, so index i in both lists refers to the same
                // message type.
                val videoCreate = ContainerMessageListener(container, 0)
                SharedStatics.registerMessageListener("VideoView.create", videoCreate)
                container.listeners.add(videoCreate)
                val videoDestroy = ContainerMessageListener(container, 1)
                SharedStatics.registerMessageListener("VideoView.destroy", videoDestroy)
                container.listeners.add(videoDestroy)
                val webCreate = ContainerMessageListener(container, 2)
                SharedStatics.registerMessageListener("WebView.create", webCreate)
                container.listeners.add(webCreate)
                val webDestroy = ContainerMessageListener(container, 3)
                SharedStatics.registerMessageListener("WebView.destroy", webDestroy)
                container.listeners.add(webDestroy)
                val textCreate = ContainerMessageListener(container, 4)
                SharedStatics.registerMessageListener("TextView.create", textCreate)
                container.listeners.add(textCreate)
                val textDestroy = ContainerMessageListener(container, 5)
                SharedStatics.registerMessageListener("TextView.destroy", textDestroy)
                container.listeners.add(textDestroy)
                val imageCreate = ContainerMessageListener(container, 6)
                SharedStatics.registerMessageListener("ImageView.create", imageCreate)
                container.listeners.add(imageCreate)
                val imageDestroy = ContainerMessageListener(container, 7)
                SharedStatics.registerMessageListener("ImageView.destroy", imageDestroy)
                container.listeners.add(imageDestroy)

                container.listenerNames.add("VideoView.create")
                container.listenerNames.add("VideoView.destroy")
                container.listenerNames.add("WebView.create")
                container.listenerNames.add("WebView.destroy")
                container.listenerNames.add("TextView.create")
                container.listenerNames.add("TextView.destroy")
                container.listenerNames.add("ImageView.create")
                container.listenerNames.add("ImageView.destroy")

                // A hidden video view is attached before any view create message arrives.
                container.videoView = VideoView(container.appContext)
                container.videoView.visibility = View.GONE
                container.addView(container.videoView)
                container.clipToPadding = false

                // The viewability check starts 200 ms later, with the advanced flag taken from the
                // message.
                if (container.viewabilityEnabled) {
                    val advancedViewability = message.data.getBoolean("advanced_viewability")
                    AdUtils.runDelayed(
                        DelayedTask(2, container, advancedViewability),
                        200L
                    )
                }

                (adViewManager.containers as HashMap<String, AdContainerView>).put(adSessionId, container)

                // Tests the width from the message, not the computed one. With 0, the container is
                // attached to the session's ad view entry; if that entry is missing, the session
                // is reported and no reply is sent, though the container stays in containers.
                if (data.getInt("width") == 0) {
                    val adView: AdViewEntry? =
                        (adViewManager.adViews as ConcurrentHashMap<String, AdViewEntry>).get(adSessionId)
                    if (adView == null) {
                        AdViewManager.reportInvalidSession(message.type, adSessionId)
                        return
                    }
                    adView.container = container
                } else {
                    // With an explicit width the container is never primary, even for id 1.
                    container.isPrimary = false
                }

                val reply = JsonData()
                JsonUtils.putBoolean(reply, "success", true)
                message.reply(reply).send()
            }

            // Kind 23 destroys the container stored under the session id, or reports the session
            // as invalid if none exists.
            23 -> {
                val adViewManager = (owner as AdViewMessageHandler).adViewManager
                val message = (payload as AdMessage)
                val adSessionId = message.data.getString("ad_session_id")
                val container: AdContainerView? =
                    (adViewManager.containers as HashMap<String, AdContainerView>).get(adSessionId)
                if (container == null) {
                    AdViewManager.reportInvalidSession(message.type, adSessionId)
                } else {
                    adViewManager.destroyContainer(container)
                }
            }

            // Kind 24 builds a Controller.create message and starts a controller web view with the
            // payload context.
            24 -> {
                val moduleRegistry = (owner as ModuleRegistry)
                val deviceInfo = SharedStatics.getController().getDeviceInfo().info
                val request = JsonData()
                JsonUtils.putString(deviceInfo, "os_name", "android")
                // The file path is the storage root path followed by a fixed name.
                JsonUtils.putString(
                    request,
                    "filepath",
                    "${SharedStatics.getController().getStorage().rootPath as String?}7bf3a1e7bbd31e612eda3310c2cdb8075c43c6b5"
                )
                JsonUtils.putObject(request, "info", deviceInfo)
                JsonUtils.putInt(
                    0,
                    request,
                    "m_origin"
                )
                // Post-increment: the message takes the current id and the registry advances; e.g.
                // 5 is used and the next message gets 6.
                JsonUtils.putInt(moduleRegistry.nextMessageId++, request, "m_id")
                JsonUtils.putString(request, "m_type", "Controller.create")

                val createMessage = AdMessage(request)

                try {
                    ControllerWebView(payload as Context, 1, createMessage).start()
                } catch (runtimeException: RuntimeException) {
                    val errorText =
                        "${runtimeException.toString()}: during WebView initialization."
                    val str = "$errorText Disabling AdColony."
                    SharedStatics.getController()
                        .getLogger().log(0, 0, str, false)
                    SdkState.disable()
                }
            }

            // Kind 25 looks up the rewarded ad by zone. When it has a callback, video completion
            // is always reported, and a reward carrying the message's name and amount is added
            // only when success is true.
            25 -> {
                val data = (payload as AdMessage).data
                val rewardAmount = data.getInt("reward_amount")
                val rewardName = data.getString("reward_name")
                val success = data.getBoolean("success")
                val zoneId = data.getString("zone_id")
                val rewardedAd = RewardedAdRegistry.findAd(zoneId)
                if (rewardedAd != null) {
                    val callback: MediationRewardedAdCallback? = rewardedAd.rewardedAdCallback
                    if (callback != null) {
                        callback.onVideoComplete()
                        if (success) {
                            val rewardItem = AdRewardItem()
                            rewardItem.type = rewardName
                            rewardItem.amount = rewardAmount
                            rewardedAd.rewardedAdCallback.onUserEarnedReward(rewardItem)
                        }
                    }
                }
            }

            // Kind 26 gives zone info to the listener registered for the zone id. The info's zone
            // id is set from owner only when either string passes isValidString, and runtime
            // exceptions from the lookup or the listener are caught and dropped.
            26 -> {
                val zoneId = (payload as String)
                try {
                    (SharedStatics.getController().zoneListeners.get(zoneId) as ZoneListener?)?.let {
                        val zoneValue = owner as String
                        val zoneInfo = ZoneInfo()
                        if (AdUtils.isValidString(zoneId) || AdUtils.isValidString(zoneValue)) {
                            zoneInfo.zoneId = zoneValue
                        }
                        it.onZoneInfo(zoneInfo)
                    }
                } catch (runtimeException: RuntimeException) {
                }
            }

            // Kinds 27, 28 and every other kind first make the renderer ready, then post a message
            // to its handler with a fixed code and the payload; if there is no handler, nothing is
            // posted.
            27 -> {
                val renderer = (owner as VideoRenderer)
                VideoRenderer.ensureReady(renderer)
                if (VideoRenderer.renderHandler(renderer) != null) {
                    VideoRenderer.renderHandler(renderer).obtainMessage(111, payload as SurfaceTexture).sendToTarget()
                    return
                }
            }

            28 -> {
                val renderer = (owner as VideoRenderer)
                VideoRenderer.ensureReady(renderer)
                if (VideoRenderer.renderHandler(renderer) != null) {
                    VideoRenderer.renderHandler(renderer).obtainMessage(110, payload as SurfaceHolder).sendToTarget()
                    return
                }
            }

            else -> {
                val renderer = (owner as VideoRenderer)
                VideoRenderer.ensureReady(renderer)
                if (VideoRenderer.renderHandler(renderer) != null) {
                    VideoRenderer.renderHandler(renderer).obtainMessage(107, payload as RenderRequest).sendToTarget()
                    return
                }
            }
        }
    }

    /**
     * For kind 11 it shows the task currently running, or the executor's worker state when idle;
     * every other kind uses the default text.
     */
    public override fun toString(): String {
        return when (kind) {
            11 -> {
                val runnable = payload as Runnable?
                if (runnable != null) {
                    "SequentialExecutorWorker{running=$runnable}"
                } else {
                    "SequentialExecutorWorker{state=" + (owner as SerialExecutor).workerState + "}"
                }
            }
            else -> super.toString()
        }
    }
}
