/*
 * Runs one deferred action whose type is chosen by `kind`, with two untyped arguments, `target`
 * and `payload`, that are cast to the types that kind expects. Whoever builds an instance must
 * pair each kind with matching argument types; a mismatch only shows up as a ClassCastException
 * when run executes. Kinds 0 and 1 move a blocking result into a TaskCompletionSource, so whoever
 * holds the matching task sees either the value or the exception. Kinds 8 and 17 count down a
 * CountDownLatch after their work, so a thread waiting on it can go on. Kinds 18 and 19 work
 * together: 18 restarts a one-second indexing timer, and 19 sends the indexed tree only when its
 * digest differs from the last one.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import android.app.job.JobParameters
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.hardware.SensorEventListener
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView

import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.NativeCrashReporter
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.MaxAd
import com.applovin.sdk.AppLovinAd
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.ForcedSender
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.store.core.api.Store

import java.util.Timer
import java.util.concurrent.CountDownLatch

import kotlin.text.Charsets

import org.webrtc.VideoFileRenderer
import org.webrtc.VideoFrame

/**
 * The two arguments are held as Any? and only get their meaning from kind. Any kind above 28, or
 * any value that is not listed, goes to the last branch.
 */
class TaskDispatcher2(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val payload: Any?) : Runnable {

    @Suppress("UNCHECKED_CAST")
    public override fun run() {
        when (kind) {
            0 -> {
                val source = payload as TaskCompletionSource<Any?>
                val messaging = target as FirebaseMessaging
                try {
                    // Tasks.await blocks until the token task finishes and throws if it is called
                    // on the main thread; any failure, including that one, is stored as the
                    // source's exception instead of propagating.
                    source.setResult(com.google.android.gms.tasks.Tasks.await(messaging.token))
                } catch (e: Exception) {
                    source.setException(e)
                }
            }
            1 -> {
                val source = payload as TaskCompletionSource<Any?>
                val resultSource = target as ResultSource
                try {
                    // Whatever computeResult throws is passed to the task as its exception, so run
                    // itself does not throw for this kind.
                    source.setResult(resultSource.computeResult())
                } catch (e: Exception) {
                    source.setException(e)
                }
            }
            2 -> ImageViewUtils.OooO00o(target as ImageView?, payload as Bitmap?)
            // Passing false tells the scheduler that the job does not need to be rescheduled.
            3 -> (target as JobInfoSchedulerService).jobFinished(payload as JobParameters, false)
            4 -> MaxFullscreenAdImpl.b.OooO0o(target as MaxFullscreenAdImpl.b?, payload as com.applovin.impl.t2?)
            5 -> MediationServiceImpl.b.OooO00o(target as MediationServiceImpl.b?, payload as MaxAd?)
            6 -> {
                val view = target as View
                val watcher = payload as InputFieldWatcher
                // Once InputFieldWatcher is flagged as crashing, this kind does nothing, and later
                // throws are recorded against that class.
                if (!CrashShieldHandler.isObjectCrashing(InputFieldWatcher::class.java)) {
                    try {
                        // Views that are not EditText are ignored.
                        if (view is EditText) {
                            watcher.process(view)
                        }
                    } catch (th: Throwable) {
                        CrashShieldHandler.handleThrowable(th, InputFieldWatcher::class.java)
                    }
                }
            }
            7 -> NativeCrashReporter.OooO00o(target as NativeCrashReporter?, payload as com.applovin.impl.sdk.g.b?)
            8 -> {
                val sender = target as TransportSender
                try {
                    // The send failure is swallowed so that the countdown below always runs.
                    ForcedSender.sendBlocking(sender.transport, Priority.HIGHEST)
                } catch (_: Exception) { }
                (payload as CountDownLatch).countDown()
            }
            9 -> (target as androidx.core.provider.FontsContractCompat.FontRequestCallback).onTypefaceRetrieved(payload as Typeface)
            10 -> ShowOperationState.OooO0O0(target as ShowOperationState?, payload as String?)
            11 -> ShowOperationState.OooO0Oo(target as ShowOperationState?, payload as UnityAds.UnityAdsShowCompletionState?)
            12 -> {
                val controller = target as EffectsController
                val operation = payload as Any
                // The operation is removed from both collections; removing one that is absent from
                // either has no effect.
                controller.pendingOperations.remove(operation)
                controller.runningOperations.remove(operation)
            }
            13 -> Store.OooO00o(target as Int?, payload as String?)
            14 -> UnityAdsImplementation.OooO00o(target as IUnityAdsLoadListener?, payload as String?)
            15 -> {
                // The holder's handler must be a ResultHandler and its key a String, or the cast
                // fails.
                val holder = target as UserDataHolder
                (holder.handler as ResultHandler).onResult(holder.key as String?, payload as List<*>?)
            }
            16 -> (target as VideoFileRenderer).onFrame(payload as VideoFrame?)
            // The latch is counted down only after release returns, and a null latch is skipped.
            17 -> (target as VideoFileRenderer).release().also { (payload as CountDownLatch?)?.countDown() }
            18 -> {
                val indexer = target as ViewTreeIndexer
                val task = payload as IndexingTask
                // Once ViewTreeIndexer is flagged as crashing, no timer is started.
                if (CrashShieldHandler.isObjectCrashing(ViewTreeIndexer::class.java)) return
                try {
                    try {
                        // Cancelling the old timer keeps at most one schedule running, and
                        // clearing the digest makes sure the first tree after a restart is sent
                        // even if it is unchanged.
                        indexer.indexingTimer?.cancel()
                        indexer.previousDigest = null
                        val timer = Timer()
                        // The task runs at once and then roughly every 1000 ms.
                        timer.scheduleAtFixedRate(task, 0L, 1000L)
                        indexer.indexingTimer = timer
                    } catch (_: Exception) { }
                } catch (th: Throwable) {
                    CrashShieldHandler.handleThrowable(th, ViewTreeIndexer::class.java)
                }
            }
            19 -> {
                val data = target as String
                val indexer = payload as ViewTreeIndexer
                if (CrashShieldHandler.isObjectCrashing(ViewTreeIndexer::class.java)) return
                try {
                    // The raw tree text is reduced to a digest so it can be compared with the one
                    // from the last send.
                    val digest = com.facebook.internal.Utility.md5hash(data)
                    val accessToken = com.facebook.AccessToken.getCurrentAccessToken()
                    // An unchanged tree (same digest as last time) is not sent again.
                    if (digest == null || digest != indexer.previousDigest) {
                        // A null digest always leads to a send, because it skips the comparison.
                        indexer.processRequest(
                            com.facebook.appevents.codeless.ViewIndexer.buildAppIndexingRequest(data, accessToken, com.facebook.FacebookSdk.getApplicationId(), "app_indexing"),
                            digest
                        )
                    }
                } catch (th: Throwable) {
                    CrashShieldHandler.handleThrowable(th, ViewTreeIndexer::class.java)
                }
            }
            20 -> {
                val queriedEvent = target as String
                val buttonText = payload as String
                // An empty feature array is passed along with the event and the button text.
                ViewPredictor.processPredictedResult(queriedEvent, buttonText, floatArrayOf())
            }
            21 -> com.applovin.impl.adview.a.OooO00o(target as com.applovin.impl.adview.a?, payload as MotionEvent?)
            22 -> com.applovin.impl.adview.a.OooOO0o(target as com.applovin.impl.adview.a?, payload as WebView?)
            23 -> com.applovin.impl.adview.a.OooO0o(target as com.applovin.impl.adview.a?, payload as AppLovinAd?)
            24 -> com.applovin.impl.sdk.nativeAd.b.OooO0O0(
                target as com.applovin.impl.sdk.nativeAd.b?,
                payload as AppLovinNativeAdImpl?
            )
            25 -> com.applovin.impl.mediation.b.OooO00o(target as com.applovin.impl.mediation.b?, payload as com.applovin.impl.t2?)
            26 -> com.applovin.impl.b0.OooO00o(target as com.applovin.impl.b0?, payload as SensorEventListener?)
            27 -> com.applovin.impl.mediation.c.OooO00o(target as com.applovin.impl.mediation.c?, payload as com.applovin.impl.t2?)
            28 -> com.applovin.impl.c3.OooO00o(target as com.applovin.impl.c3?, payload as Context?)
            else -> com.applovin.impl.d0.OooO00o(target as com.applovin.impl.d0?, payload as View?)
        }
    }
}
