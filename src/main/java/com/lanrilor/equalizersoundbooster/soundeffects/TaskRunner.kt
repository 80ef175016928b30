/*
 * Runs one of thirty deferred actions as a Runnable, chosen by the kind fixed at construction, and
 * casts the single target to the type that action expects. Most kinds pass the target to a static
 * helper or call one method on it. A few carry their own logic: dispatching pause and stop to a
 * lifecycle registry, writing a queue to preferences, saving a snapshot of a marked map cache,
 * scanning an activity's view text and completing a pending result. A target of the wrong type for
 * its kind fails with ClassCastException when run, and any kind outside 0 to 28, negative ones
 * included, falls to the last branch.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Activity
import android.content.SharedPreferences
import com.applovin.impl.communicator.CommunicatorMessageImpl
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.search.SearchBar
import com.google.android.material.textfield.TextInputLayout
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.banners.view.ScarBannerContainer
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import org.webrtc.VideoFileRenderer

class TaskRunner(
    private val target: Any,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            // For forwarding kinds, the cast alone decides which target type each kind accepts, so
            // kind and target must be paired by whoever builds the task.
            0 -> MaxAdPlacer.OooO0OO(target as MaxAdPlacer)
            1 -> MaxFullscreenAdImpl.OooO0o(target as MaxFullscreenAdImpl)
            2 -> MaxFullscreenAdImpl.b.OooO0Oo(target as MaxFullscreenAdImpl.b)
            3 -> MaxNativeAdView.OooO0O0(target as MaxNativeAdView)
            4 -> MessagingServiceImpl.OooO00o(target as CommunicatorMessageImpl)

            5 -> (target as com.google.android.material.motion.MaterialBackOrchestrator)
                .startListeningForBackCallbacksWithPriorityOverlay()

            // Stop needs isPaused, either set just above or left over from an earlier run, so
            // ON_STOP never comes before ON_PAUSE. With resumedCount 0 and startedCount 0 both
            // events fire in order; with resumedCount 0 and startedCount 1 only ON_PAUSE fires.
            6 -> {
                val registry = target as LifecycleHolder
                if (registry.resumedCount == 0) {
                    registry.isPaused = true
                    registry.registry.handleEvent(LifecycleEvent.ON_PAUSE)
                }
                if (registry.startedCount == 0 && registry.isPaused) {
                    registry.registry.handleEvent(LifecycleEvent.ON_STOP)
                    registry.isStopped = true
                }
            }

            7 -> DialogHelper.runPosted(target as DialogHelper)

            8 -> ScarBannerContainer.OooO00o(target as ScarBannerContainer)

            9 -> SearchBar.OooOOo0(target as SearchBar)

            10 -> {
                val holder = target as WaterDropSettingBinding
                // Holding the queue's lock for the whole walk keeps other code that locks on it
                // from changing the queue mid-write. For example, a queue of a and b with
                // separator "," stores "a,b,".
                synchronized(holder.queue) {
                    val editor = holder.preferences.edit()
                    // Every entry is followed by the separator, including the last one
                    val builder = StringBuilder()
                    for (item in holder.queue) {
                        builder.append(item)
                        builder.append(holder.separator)
                    }
                    // commit writes synchronously on whichever thread runs this task.
                    editor.putString(holder.key, builder.toString()).commit()
                }
            }

            11 -> ShowOperationState.OooO00o(target as ShowOperationState)
            12 -> (target as CountDownLatch).countDown()
            13 -> TextInputLayout.OooO00o(target as TextInputLayout)
            14 -> UnityAdsImplementation.OooO0O0(target as IUnityAdsTokenListener)

            15 -> {
                val cache = target as MapCacheSnapshotter
                // The pending slot is cleared before the cache is read, so anything set there
                // after this point survives this run.
                cache.pending.set(null)
                var snapshot: MutableMap<String, String>? = null
                synchronized(cache) {
                    val markable = cache.cacheRef
                    // Saves only when the cache is marked, and the mark is cleared after copying,
                    // so a second run without a new mark writes nothing.
                    if (markable.isMarked) {
                        val mapCache = markable.reference
                        synchronized(mapCache) {
                            // The map is copied under its own lock and made read-only, so the save
                            // below works on a stable copy outside both locks.
                            snapshot = Collections.unmodifiableMap(HashMap(mapCache.map))
                        }
                        markable.set(markable.reference, false)
                    }
                }
                snapshot?.let {
                    cache.request.store.saveMap(cache.request.key, it, cache.token)
                }
            }

            16 -> VideoFileRenderer.OooO0OO(target as VideoFileRenderer)

            17 -> {
                val scanner = target as ActivityViewScanner
                // Does nothing while SafeLog reports this class disabled. The inner catch swallows
                // any Exception, so only other Throwables reach logError.
                if (!SafeLog.isDisabled(ActivityViewScanner::class.java)) {
                    try {
                        try {
                            // The activity is read twice from activityRef, and if either read
                            // gives null the scan is skipped.
                            val rootView = NativeAdPreloader2.rootViewOf(scanner.activityRef.get() as Activity?)
                            val activity = scanner.activityRef.get() as Activity?
                            if (rootView != null && activity != null) {
                                val views = ViewTreeWalker.collectViews(rootView)
                                for (view in views) {
                                    if (ViewFilter.isIgnored(view)) continue
                                    val text = ViewTreeWalker.textOf(view)
                                    // Only views that are not ignored and have text of 1 to 300
                                    // characters are recorded, along with the root view and the
                                    // activity's local class name.
                                    if (text.isNotEmpty() && text.length <= 300) {
                                        ViewPredictor.registered
                                        PredictionStore.record(
                                            view,
                                            rootView,
                                            activity.localClassName
                                        )
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // ignored
                        }
                    } catch (throwable: Throwable) {
                        SafeLog.logError(ActivityViewScanner::class.java, throwable)
                    }
                }
            }

            18 -> {
                val holder = target as PendingActionResult
                holder.request.getAction()
                // Completes the holder's result with null after calling getAction on its request.
                holder.result.trySetResult(null)
            }

            19 -> WorkInitializer.OooO0O0(target as WorkInitializer)
            // Kinds 20 to 28 and the final branch each pass the target to a static helper of its
            // own class, or call notifyDataSetChanged or commit on it.
            20 -> com.applovin.impl.sdk.b.OooO00o(target as com.applovin.impl.sdk.b)
            21 -> com.applovin.impl.sdk.network.b.OooO00o(target as com.applovin.impl.sdk.network.b)
            22 -> (target as com.applovin.impl.e3).notifyDataSetChanged()
            23 -> com.applovin.impl.sdk.f.OooO00o(target as com.applovin.impl.sdk.f)
            24 -> com.applovin.impl.mediation.g.OooO0oO(target as com.applovin.impl.mediation.g)
            25 -> com.applovin.impl.sdk.k.OooO0O0(target as com.applovin.impl.sdk.k)
            26 -> (target as com.applovin.impl.k2).notifyDataSetChanged()
            27 -> (target as SharedPreferences.Editor).commit()

            28 -> com.applovin.impl.p1.OooO0OO(target as com.applovin.impl.p1)
            else -> com.applovin.impl.q5.OooO0O0(target as com.applovin.impl.q5)
        }
    }
}
