/*
 * Routes calls from many unrelated callback interfaces through one class, choosing the behaviour
 * of each method by the `kind` integer fixed at construction. Each method that switches on `kind`
 * sends any unmatched value to its final branch, so an instance only does something meaningful for
 * the interfaces its kind was built for. Several methods ignore `kind` altogether and always
 * forward to one helper. The longest path, `OooO0Oo`, runs only when entering: it installs a crash
 * handler and uploads saved reports, uploads stored error reports, or starts hang detection,
 * depending on the kind.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.text.Editable

import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.unity3d.services.ads.token.INativeTokenGeneratorListener
import com.unity3d.services.ads.token.InMemoryTokenStorage
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker
import com.unity3d.services.core.webview.bridge.Invocation
import com.unity3d.services.core.webview.bridge.SharedInstances

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class CallbackAdapter2(@JvmField val kind: Int) : ITokenStorage, SuccessContinuation<TaskOutcome, Any?>, PreloadCallback,
    INativeTokenGeneratorListener, com.facebook.internal.OooOOOO, ShapeAppearanceModel.CornerSizeUnaryOperator,
    Transformer<Any?, Any?>, StateUpdateListener, ValueCallback, IInvocationCallbackInvoker, TextInputLayout.LengthCounter,
    TransitionListener, ValueMapper {

    override fun apply(size: CornerSize): CornerSize = MaskableFrameLayout.OooO00o(size)

    /**
     * For kind 11 the argument must be a ReportPayload and the result is its encoded bytes; every
     * other kind casts it to a nullable v4, so passing the wrong type throws ClassCastException.
     */
    override fun apply(`object`: Any?): Any? {
        return when (kind) {
            11 -> {
                val image = `object` as ReportPayload
                val hs: IEncoder = EncoderRegistry.encoder
                val outputStream = ByteArrayOutputStream()
                // If encode throws IOException, the failure is swallowed and whatever bytes were
                // written before it are still returned, possibly an empty array.
                try {
                    hs.encode(image, outputStream)
                } catch (_: IOException) { }
                outputStream.toByteArray()
            }
            25 -> com.applovin.impl.a3.OooO00o(`object` as com.applovin.impl.v4?)
            26 -> com.applovin.impl.sdk.ad.b.OooOo0(`object` as com.applovin.impl.v4?)
            27 -> com.applovin.impl.sdk.ad.b.OooOo0O(`object` as com.applovin.impl.v4?)
            28 -> com.applovin.impl.sdk.ad.b.OooOo00(`object` as com.applovin.impl.v4?)
            else -> com.applovin.impl.sdk.ad.b.OooO0oo(`object` as com.applovin.impl.v4?)
        }
    }

    /**
     * Kind 16 maps to start, 17 to end, 18 to cancel, 19 to pause and any other kind to resume;
     * only start and end receive isReverse.
     */
    override fun notifyListener(h: TransitionCallback, cm: Transition, isReverse: Boolean) {
        when (kind) {
            16 -> h.onTransitionStart(cm, isReverse)
            17 -> h.onTransitionEnd(cm, isReverse)
            18 -> h.onTransitionCancel(cm)
            19 -> h.onTransitionPause(cm)
            else -> h.onTransitionResume(cm)
        }
    }

    /**
     * Kinds 3 and 4 build their component through FirebaseSessionsRegistrar, and 21, 22 and any
     * other kind go through TransportRegistrar.
     */
    public override fun create(`object`: ComponentContainer): Any? {
        return when (kind) {
            3 -> FirebaseSessionsRegistrar.OooO0O0(`object`)
            4 -> FirebaseSessionsRegistrar.OooO00o(`object`)
            21 -> TransportRegistrar.OooO0OO(`object`)
            22 -> TransportRegistrar.OooO0O0(`object`)
            else -> TransportRegistrar.OooO00o(`object`)
        }
    }

    /**
     * Identity mapping: 2.5 returns 2.5.
     */
    public override fun applyAsDouble(value: Double): Double = value

    /**
     * When isEntering is false, no kind does anything.
     */
    public override fun OooO0Oo(isEntering: Boolean) {
        when (kind) {
            6 -> if (isEntering) {
                // The lock makes the null check and the install one step, so concurrent callers
                // install at most one CrashHandler, which is built around the default handler that
                // was in place before.
                synchronized(CrashHandler.lock) {
                    if (com.facebook.o000oOoO.OooO0OO()) DefaultValue.sendPendingReports()
                    if (CrashHandler.instance == null) {
                        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
                        val handler = CrashHandler(defaultHandler)
                        CrashHandler.instance = handler
                        Thread.setDefaultUncaughtExceptionHandler(handler)
                    }
                }
                // The crash-shield block, including re-sending saved reports and enabling
                // ExceptionGuard, runs only when this feature check returns true.
                if (com.facebook.internal.OooOo0.OooO0O0(com.facebook.internal.OooOOo.CrashShield)) {
                    SizeUtils.enabled = true
                    if (com.facebook.o000oOoO.OooO0OO() && !com.facebook.internal.Oooo.OooOoOO()) {
                        val directory = AdLogger.getReportDirectory()
                        val listFiles: Array<File> =
                            if (directory == null) emptyArray() else directory.listFiles(ReportFileFilter(7)) ?: emptyArray()
                        val requests = ArrayList<com.facebook.OooO0Oo>()
                        for (file in listFiles) {
                            val result = AdPlacement.loadReport(file)
                            // Invalid reports are skipped and are not added to the batch.
                            if (result.isValid()) {
                                val payload = JSONObject()
                                try {
                                    payload.put("crash_shield", result.toString())
                                    // The base returned by OooOoOO.OooO0O0 gets "/instruments"
                                    // appended; a base of "X" gives "X/instruments".
                                    val url = String.format("%s/instruments", com.facebook.OooOoOO.OooO0O0())
                                    // A JSONException drops only this report; the loop moves on to
                                    // the next file.
                                    requests.add(com.facebook.OooO0Oo.OooOoO0(null, url, payload, com.facebook.OooO0oO(result, 2)))
                                } catch (_: JSONException) { }
                            }
                        }
                        // No batch is built or run when no valid report was found.
                        if (requests.isNotEmpty()) {
                            val batch = com.facebook.Oooo0oO(requests)
                            com.facebook.internal.Oooo.Oooo0(batch)
                            com.facebook.Oooo0o(batch).executeOnExecutor(com.facebook.OooOoOO.OooO0Oo())
                        }
                    }
                    // ExceptionGuard is switched on only after any saved reports have been queued.
                    ExceptionGuard.enabled = true
                }
                // The result of the ThreadCheck query is not used.
                com.facebook.internal.OooOo0.OooO0O0(com.facebook.internal.OooOOo.ThreadCheck)
            }
            7 -> if (isEntering && com.facebook.o000oOoO.OooO0OO() && !com.facebook.internal.Oooo.OooOoOO()) {
                val directory = AdLogger.getReportDirectory()
                // Unlike kind 6, this listing has no empty-array fallback when listFiles returns
                // null.
                val listFiles: Array<File> = if (directory == null) emptyArray() else directory.listFiles(ReportFileFilter(4))
                val requests = ArrayList<ErrorReport>()
                for (file in listFiles) {
                    val request = ErrorReport()
                    val name = file.name
                    request.fileName = name
                    val json = AdLogger.readReportFile(name)
                    if (json != null) {
                        // A missing timestamp becomes 0, so after a successful read only
                        // error_message can still be null.
                        request.timestamp = json.optLong("timestamp", 0L)
                        request.errorMessage = json.optString("error_message", null)
                    }
                    // A report is kept only when its file could be read and contained an
                    // error_message.
                    if (request.errorMessage != null && request.timestamp != null) requests.add(request)
                }
                // Sorting happens before the cut below, so the comparator decides which reports
                // fall within the limit.
                ListSorter.sortWith(requests, SortComparator(7))
                // At most 1000 reports are sent.
                val array = JSONArray()
                // With 1500 sorted reports, indices 0 to 999 are added and the remaining 500 are
                // left out of the array.
                for (i in requests.indices.take(1000)) {
                    array.put(requests[i])
                }
                AdLogger.sendReports("error_reports", array, com.facebook.OooO0oO(requests, 1))
            }
            else -> if (isEntering) {
                // Locking on the class means two concurrent enables cannot both pass the started
                // check.
                synchronized(HangMonitor::class.java) {
                    // A monitor already flagged as crashing is never started.
                    if (ExceptionGuard.isObjectCrashing(HangMonitor::class.java)) return@synchronized
                    try {
                        // Runs only on the first enable.
                        if (HangMonitor.started.getAndSet(true)) return@synchronized
                        // Pending hang reports are sent before detection is scheduled.
                        if (com.facebook.o000oOoO.OooO0OO()) HangMonitor.sendPendingReports()
                        if (ExceptionGuard.isObjectCrashing(HangDetector::class.java)) return@synchronized
                        try {
                            // Detection runs immediately and then again 500 ms after each run
                            // finishes.
                            HangDetector.executor.scheduleWithFixedDelay(HangDetector.detectionTask, 0L, 500L, TimeUnit.MILLISECONDS)
                        } catch (th: Throwable) {
                            // Scheduling failures are reported against HangDetector, and any other
                            // failure inside the block is reported against HangMonitor.
                            ExceptionGuard.handleThrowable(HangDetector::class.java, th)
                        }
                    } catch (th: Throwable) {
                        ExceptionGuard.handleThrowable(HangMonitor::class.java, th)
                    }
                }
            }
        }
    }

    /**
     * Every update is ignored.
     */
    public override fun onStateUpdate(update: StateUpdate?) { }

    public override fun countLength(editable: Editable?): Int = TextInputLayout.OooO0O0(editable)

    public override fun invokeCallback(invocation: Invocation?) {
        SharedInstances.OooO00o(invocation)
    }

    public override fun onReady(token: String?) {
        InMemoryTokenStorage.OooO00o(token)
    }

    /**
     * Returns an already completed task holding null, whatever the outcome was.
     */
    override fun then(`object`: TaskOutcome?): Task<Any?> = Tasks.forResult(null)
}
