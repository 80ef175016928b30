/*
 * Gathers a set of callback implementations into one class that is told apart only by an integer
 * variant, alongside static helpers for native ad preloading. The companion object reads
 * per-screen native layouts from stored remote strings, builds a fixed session config, and starts
 * ad loads through PreloadManager. Instance methods cover Compose hit testing and shape outlines,
 * component creation, writing byte buffers to files, buffering HTTP response bodies, and
 * session-config parsing. The suspend preload methods use stored flags or per-key priority to pick
 * which keys to load, and load a fallback key only after awaiting the first load and getting null.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.node.HitTestResult
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.NodeKind
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.util.ByteBufferUtil
import com.facebook.appevents.ml.ModelManager as PredictionModel
import com.facebook.appevents.ml.ModelManager.Task as PredictionType
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import com.adjust.sdk.AdjustSessionFailure
import com.adjust.sdk.OnSessionTrackingFailedListener
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher
import okhttp3.ResponseBody
import okio.Buffer as ResponseBuffer
import org.json.JSONObject
import com.lanrilor.equalizersoundbooster.soundeffects.LayoutVariant as NativeLayout
import com.lanrilor.equalizersoundbooster.soundeffects.VslTemplate4Object as AdPolicy
import com.lanrilor.equalizersoundbooster.soundeffects.LayoutNativeAdsOnb1Flag.FLAG as LayoutSettingPage1
import com.lanrilor.equalizersoundbooster.soundeffects.LayoutNativeAdsOnb2Flag.LAYOUT_NATIVE_ADS_ONB2 as LayoutSettingPage2
import com.lanrilor.equalizersoundbooster.soundeffects.LayoutNativeAdsOnb4Flag.FLAG as LayoutSettingPage4

/**
 * The variant value is read only by toString, so instances with different variants behave the same
 * everywhere else.
 */
class PreloadVariant(val variant: Int) : ResponseConverter, NodeCoordinator.HitTestSource, OnSessionTrackingFailedListener, SettingsJsonParser, ClientMessageSink, DataSourceFactory, Encoder<ByteBuffer>, ComponentFactory<Any>, Shape {

    companion object {
        var adsEnabled = false

        var preloadEnabled = false

        /**
         * These shared instances differ only in their variant number.
         */
        val VARIANT_0 = PreloadVariant(0)

        val VARIANT_1 = PreloadVariant(1)

        val VARIANT_2 = PreloadVariant(2)

        val VARIANT_3 = PreloadVariant(3)

        val VARIANT_4 = PreloadVariant(4)

        @JvmStatic
        fun createConfig(timeProvider: TimeProvider): SessionConfig {
            val sessionLimits = SessionLimits(8)
            val featureFlags = FeatureFlags(true, false, false)
            // The expiry is one hour from the call, for example a call at t ms gives t +
            // 3,600,000. The timeProvider argument is not used.
            val expiresAt = System.currentTimeMillis() + 3600000
            return SessionConfig(expiresAt, sessionLimits, featureFlags, 10.0, 1.2, 60)
        }

        // Resolves the layout for a screen from the stored remote value, falling back to the setting's default.
        @JvmStatic
        fun getLayoutId(index: Int): Int {
            // The resolver is looked up before branching, so an index outside listOnboarding
            // throws even on the else branch.
            val resolver = AppInitializer.getConfig().onboardingConfig.listOnboarding[index].nativeAdData
            // Indices 0, 1 and 3 read the ONB1, ONB2 and ONB4 layout settings. Index 2 and every
            // other index use LAYOUT_1 directly.
            return when (index) {
                0 -> {
                    val policy = RemoteFlags.flags
                    val setting = LayoutSettingPage1
                    // Any exception while reading preferences makes layout null, and the setting's
                    // default is then used below.
                    val layout = runCatching {
                        val preferences = policy.preferences
                        val key = setting.key
                        val defaultValue = setting.defaultValue
                        // A missing or blank stored string is replaced by the default's
                        // remoteValue, so "" resolves the same as an unset key.
                        val stored = preferences.getString(key, defaultValue.remoteValue)
                            ?.takeIf { it.isNotBlank() }
                            ?: defaultValue.remoteValue
                        // A stored string that matches no enum remoteValue falls back to the
                        // default rather than failing.
                        NativeLayout.values().firstOrNull { it.remoteValue == stored } ?: defaultValue
                    }.getOrNull()
                    resolver.resolveLayoutId((layout ?: setting.defaultValue) as NativeLayout)
                }
                1 -> {
                    val policy = RemoteFlags.flags
                    val setting = LayoutSettingPage2
                    val layout = runCatching {
                        val preferences = policy.preferences
                        val key = setting.key
                        val defaultValue = setting.defaultValue
                        val stored = preferences.getString(key, defaultValue.remoteValue)
                            ?.takeIf { it.isNotBlank() }
                            ?: defaultValue.remoteValue
                        NativeLayout.values().firstOrNull { it.remoteValue == stored } ?: defaultValue
                    }.getOrNull()
                    resolver.resolveLayoutId((layout ?: setting.defaultValue) as NativeLayout)
                }
                3 -> {
                    val policy = RemoteFlags.flags
                    val setting = LayoutSettingPage4
                    val layout = runCatching {
                        val preferences = policy.preferences
                        val key = setting.key
                        val defaultValue = setting.defaultValue
                        val stored = preferences.getString(key, defaultValue.remoteValue)
                            ?.takeIf { it.isNotBlank() }
                            ?: defaultValue.remoteValue
                        NativeLayout.values().firstOrNull { it.remoteValue == stored } ?: defaultValue
                    }.getOrNull()
                    resolver.resolveLayoutId((layout ?: setting.defaultValue) as NativeLayout)
                }
                else -> resolver.resolveLayoutId(NativeLayout.LAYOUT_1)
            }
        }

        @JvmStatic
        fun showPreloadedAd(activity: Activity, key: String) {
            // Only starts a native load with the config AdPolicy gives for key and does not wait
            // for the result.
            PreloadManager.getInstance().loadNativeAd(activity, AdPolicy.getNativeConfig(key))
        }
    }

    override fun shouldHitTestChildren(node: LayoutNode): Boolean {
        val semantics = node.semanticsConfiguration
        // Children are skipped only when the node has a semantics configuration that clears
        // semantics. A null configuration lets the hit test continue.
        return !(semantics != null && semantics.isClearingSemantics)
    }

    override fun create(container: ComponentContainer): Any {
        // Looks up the Executor qualified with Background and wraps it as a coroutine dispatcher,
        // creating a new wrapper on every call.
        val executor = container.get(Qualified.qualified(Background::class.java, Executor::class.java))
        return (executor as Executor).asCoroutineDispatcher()
    }

    override fun entityType(): NodeKind<*> {
        return NodeKind<SemanticsModifierNode>(8)
    }

    override fun childHitTest(node: LayoutNode, pointerPosition: Offset, hitResults: HitTestResult, isTouchEvent: PointerType, isInLayer: Boolean) {
        val chain = node.nodes
        val outer = chain.outerCoordinator
        // The pointer position is converted into the outer coordinator's space before the
        // recursive test. The incoming pointer type is not passed on, and the test always runs as
        // Touch.
        val position = outer.fromParentPosition(pointerPosition)
        chain.outerCoordinator.hitTest(NodeCoordinator.SemanticsSource, position, hitResults, PointerType.Touch, isInLayer)
    }

    override fun createOutline(size: Size, direction: LayoutDirection, density: Density): Outline {
        // The rectangle always covers the full size, so layout direction and density have no
        // effect on the outline.
        return Outline.Rectangle(Rect(Offset.Zero, size))
    }

    override fun encode(data: ByteBuffer, file: File, options: Options): Boolean {
        // Returns true once the buffer is written and false on an IOException. Any other exception
        // propagates to the caller.
        return try {
            ByteBufferUtil.toFile(data, file)
            true
        } catch (e: IOException) {
            Log.isLoggable("ByteBufferEncoder", Log.DEBUG)
            false
        }
    }

    override fun interceptOutOfBoundsChildEvents(node: Modifier.Node): Boolean {
        // Child events outside the node's bounds are never intercepted.
        return false
    }

    override fun parseConfig(timeProvider: TimeProvider, json: JSONObject): SessionConfig {
        // The JSON is ignored, so each parse returns a fresh config whose expiry is an hour from
        // that moment.
        return createConfig(timeProvider)
    }

    override fun toString(): String {
        // Only variant 12 gets the "RectangleShape" name. Every other variant uses the default
        // Object string.
        return when (variant) {
            12 -> "RectangleShape"
            else -> super.toString()
        }
    }
    override fun create(): Any {
        // Each call returns a new PreloadState and does not cache it.
        return PreloadState()
    }

    fun initSdk(context: Context, adSource: PreloadConfig?, config: PreloadListener) {
        // Locking on the JobRegistry class makes the lookup and insert into runningTasks atomic,
        // so each key gets one VideoPreloader that later calls reuse. startPreload runs on every
        // call, including calls for an existing preloader. A null adSource skips this block
        // entirely.
        synchronized(JobRegistry::class.java) {
            if (adSource != null) {
                val runningTasks = JobRegistry.runningTasks
                var preloader = runningTasks[adSource.getKey()] as VideoPreloader?
                if (preloader == null) {
                    preloader = VideoPreloader(context, adSource)
                    runningTasks[adSource.getKey()] = preloader
                    adSource.getSlotId()
                    adSource.getKey()
                }
                preloader.startPreload(config)
                adSource.getSlotId()
                adSource.getKey()
            }
        }
        // The pending marker is read outside the lock and refreshed whenever one is present,
        // whether or not adSource was null.
        val referrerClient = AppLauncher.pendingMarker
        if (referrerClient != null) {
            (referrerClient as ReferrerClient).refreshBindings()
        }
    }

    fun getInstance(): AppContextHolder {
        // Double-checked lazy creation. The first read skips the lock, and the second read inside
        // the lock ensures only one holder is stored even if two callers race.
        return AppContextHolder.preloadVariantInstance ?: synchronized(this) {
            AppContextHolder.preloadVariantInstance ?: AppContextHolder().also {
                AppContextHolder.preloadVariantInstance = it
            }
        }
    }

    suspend fun preloadFullScreenAds(launchActivity: Activity) {
        val manager = PreloadManager.getInstance()
        
        val isQueueEmpty = manager.getPreloadedAds("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR").isEmpty()
        val isQueue1Empty = manager.getPreloadedAds("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1").isEmpty()

        // Nothing is loaded if either 2FLOOR queue already holds a preloaded ad.
        if (!isQueueEmpty || !isQueue1Empty) return

        val policy = RemoteFlags.flags
        val isPurchasedTrial = policy.getStoredBoolean(SubscriptionPlanTrial)
        val isPurchasedLifetime = policy.getStoredBoolean(SubscriptionPlanLifetime)

        // If both flags are true, 2FLOOR_2 is loaded and awaited, and ALL_PRICE is loaded only if
        // that await returns null. Only trial loads ALL_PRICE, only lifetime loads 2FLOOR_2, and
        // neither loads nothing.
        if (isPurchasedTrial && isPurchasedLifetime) {
            manager.loadNativeAd(launchActivity, CloseableUtils.findPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2"))
            if (manager.awaitPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2") == null) {
                manager.loadNativeAd(launchActivity, CloseableUtils.findPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE"))
            }
        } else if (isPurchasedTrial && !isPurchasedLifetime) {
            manager.loadNativeAd(launchActivity, CloseableUtils.findPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE"))
        } else if (!isPurchasedTrial && isPurchasedLifetime) {
            manager.loadNativeAd(launchActivity, CloseableUtils.findPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2"))
        }
    }

    suspend fun preloadAdPair(context: Activity, primaryKey: String, backupKey: String) {
        val primaryConfig = AdPolicy.getNativeConfigFor(primaryKey)
        val backupConfig = AdPolicy.getNativeConfigFor(backupKey)

        // Each flag takes the priority of the other key's config: primaryEnabled comes from
        // backupConfig and backupEnabled from primaryConfig.
        val primaryEnabled = backupConfig.isHighPriority
        val backupEnabled = primaryConfig.isHighPriority

        // If only primaryConfig is high priority, only primaryKey loads. If both are, primaryKey
        // loads and is awaited, and backupKey loads only on a null result. If only backupConfig
        // is, only backupKey loads. If neither is, nothing loads.
        if (backupEnabled && !primaryEnabled) {
            showPreloadedAd(context, primaryKey)
        } else if (backupEnabled && primaryEnabled) {
            showPreloadedAd(context, primaryKey)
            val isLoaded = PreloadManager.getInstance().awaitPreloadedAd(primaryKey) != null
            if (!isLoaded) {
                showPreloadedAd(context, backupKey)
            }
        } else if (!backupEnabled && primaryEnabled) {
            showPreloadedAd(context, backupKey)
        }
    }

    fun checkIntegrity(value: String): Boolean {
        // An object already flagged as crashing returns false without running the model.
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false
        }

        val disabled = try {
            CrashShieldHandler.isObjectCrashing(this)
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
            return false
        }
        
        var result: String? = null
        
        if (!disabled) {
            try {
                val features = FloatArray(30)
                // The model receives thirty zeroed features and the input text. A null prediction
                // array, or a null first entry, becomes "none".
                val predictions = PredictionModel.predict(PredictionType.MTML_INTEGRITY_DETECT, arrayOf(features), arrayOf(value))
                result = predictions?.get(0) ?: "none"
            } catch (e: Throwable) {
                try {
                    CrashShieldHandler.handleThrowable(e, this)
                } catch (e2: Throwable) {
                    CrashShieldHandler.handleThrowable(e2, this)
                    return false
                }
            }
        }
        
        // True means the model returned a label other than "none".
        return "none" != result
    }

    override fun convert(value: Any?): Any? {
        // The cast runs before the try block, so a non-ResponseBody value throws before any close
        // is attempted.
        val body = value as ResponseBody
        try {
            val buffer = ResponseBuffer()
            // The whole source is read into memory so the returned body stays readable after the
            // original one is closed.
            body.source().readAll(buffer)
            return ResponseBody.create(body.contentType(), body.contentLength(), buffer)
        } finally {
            // The original body is closed even if reading fails, and the exception still reaches
            // the caller.
            body.close()
        }
    }

    override fun onResult(result: Any) {
        val snapshot = result as SnapshotResult
        // Each result overwrites the previous snapshot in the shared singleton. Only the latest
        // snapshot is kept.
        MapCacheSnapshotter.getInstance().lastResult = snapshot
    }

    override fun onSessionTrackingFailed(failure: AdjustSessionFailure) {
        failure.toString()
    }
}
