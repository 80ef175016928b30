package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Activity
import android.content.Context
import android.util.Log
import com.adjust.sdk.AdjustSessionFailure
import com.adjust.sdk.OnSessionTrackingFailedListener
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher
import okhttp3.ResponseBody
import org.json.JSONObject

class PreloadVariant(val variant: Int) : ResponseConverter, ChildHitTester, OnSessionTrackingFailedListener, JsonParser, ClientMessageSink, DataSourceFactory, ResourceEncoder<ByteBuffer>, ModuleFactory, EventFilter, OutlineShape {

    companion object {
        var adsEnabled = false

        var preloadEnabled = false

        val VARIANT_0 = PreloadVariant(0)

        val VARIANT_1 = PreloadVariant(1)

        val VARIANT_2 = PreloadVariant(2)

        val VARIANT_3 = PreloadVariant(3)

        val VARIANT_4 = PreloadVariant(4)

        @JvmStatic
        fun createConfig(timeProvider: TimeProvider): SessionConfig {
            val sessionLimits = SessionLimits(8)
            val featureFlags = FeatureFlags(true, false, false)
            // 3600000 ms is one hour, so the config expires an hour after it is built. The time
            // provider is not used here.
            val expiresAt = System.currentTimeMillis() + 3600000
            return SessionConfig(expiresAt, sessionLimits, featureFlags, 10.0, 1.2, 60)
        }

        // Resolves the layout for a screen from the stored remote value, falling back to the setting's default.
        @JvmStatic
        fun getLayoutId(index: Int): Int {
            // The cast runs before the branch. An index outside the screens list throws here for
            // every index, including ones that take the default layout.
            val resolver = (ScreenRegistry.instance.getConfig().screens.items[index] as ScreenEntry).getLayoutResolver()
            return when (index) {
                0 -> {
                    val policy = AdPolicyRegistry.adPolicy
                    val setting = LayoutSettingPage1
                    // runCatching turns any failure reading preferences into null, which then
                    // falls back to the setting's default.
                    val layout = runCatching {
                        val preferences = policy.getPreferences()
                        val key = setting.key
                        val defaultValue = setting.defaultValue
                        // A missing, null or blank stored string becomes the default's remote
                        // value. A value that matches no NativeLayout also resolves to the
                        // default.
                        val stored = preferences.getString(key, defaultValue.remoteValue)
                            ?.takeIf { it.isNotBlank() }
                            ?: defaultValue.remoteValue
                        NativeLayout.values().firstOrNull { it.remoteValue == stored } ?: defaultValue
                    }.getOrNull()
                    resolver.resolve((layout ?: setting.defaultValue) as NativeLayout)
                }
                1 -> {
                    val policy = AdPolicyRegistry.adPolicy
                    val setting = LayoutSettingPage2
                    val layout = runCatching {
                        val preferences = policy.getPreferences()
                        val key = setting.key
                        val defaultValue = setting.defaultValue
                        val stored = preferences.getString(key, defaultValue.remoteValue)
                            ?.takeIf { it.isNotBlank() }
                            ?: defaultValue.remoteValue
                        NativeLayout.values().firstOrNull { it.remoteValue == stored } ?: defaultValue
                    }.getOrNull()
                    resolver.resolve((layout ?: setting.defaultValue) as NativeLayout)
                }
                3 -> {
                    val policy = AdPolicyRegistry.adPolicy
                    val setting = LayoutSettingPage4
                    val layout = runCatching {
                        val preferences = policy.getPreferences()
                        val key = setting.key
                        val defaultValue = setting.defaultValue
                        val stored = preferences.getString(key, defaultValue.remoteValue)
                            ?.takeIf { it.isNotBlank() }
                            ?: defaultValue.remoteValue
                        NativeLayout.values().firstOrNull { it.remoteValue == stored } ?: defaultValue
                    }.getOrNull()
                    resolver.resolve((layout ?: setting.defaultValue) as NativeLayout)
                }
                else -> resolver.resolve(NativeLayout.LAYOUT_1)
            }
        }

        @JvmStatic
        fun showPreloadedAd(activity: Activity, key: String) {
            // Loads through the shared preload manager using the native config for the key.
            // Nothing is shown directly here.
            AdLoaderHelper.loadAd(AdConfigHolder.helper.preloadManager, activity, AdPolicy.getNativeConfig(key))
        }
    }

    override fun shouldHitTestChildren(node: TreeNode): Boolean {
        val semantics = node.getCollapsedSemantics()
        // Children are hit-tested unless the collapsed semantics clear descendants. Null semantics
        // allow hit-testing.
        return !(semantics != null && semantics.isClearingSemantics)
    }

    override fun init(container: DependencyContainer): Any {
        val executor = container.get(QualifiedKey(BackgroundQualifier::class.java, Executor::class.java))
        return (executor as Executor).asCoroutineDispatcher()
    }

    override fun getApiLevel(): Int {
        return 8
    }

    override fun childHitTest(node: TreeNode, pointerPosition: Long, hitResults: HitResultList, isTouchEvent: Boolean, isInLayer: Boolean) {
        val chain = node.modifierChain
        val outer = chain.outerWrapper as LayoutWrapper
        // The pointer is mapped into the outer wrapper's coordinates before hit-testing. The true
        // argument is passed as-is and isTouchEvent is ignored.
        val position = outer.fromParentPosition(pointerPosition)
        (chain.outerWrapper as LayoutWrapper).hitTest(LayoutWrapper.semanticsSource, position, hitResults, true, isInLayer)
    }

    override fun createOutline(size: Long, direction: Direction, density: ScreenDensity): ShapeOutline {
        // The outline is a plain rectangle from the origin covering the full size. Direction and
        // density do not affect it.
        return RectOutline(Bounds.fromOffsetAndSize(0L, size))
    }

    override fun encode(data: ByteBuffer, file: File, options: Options): Boolean {
        return try {
            // Any IOException makes the encoder report false instead of propagating. The
            // isLoggable call only checks the debug level and writes nothing.
            ByteBufferFiles.writeToFile(data, file)
            true
        } catch (e: IOException) {
            Log.isLoggable("ByteBufferEncoder", Log.DEBUG)
            false
        }
    }

    override fun accepts(node: ModifierNode): Boolean {
        return false
    }

    override fun parseConfig(timeProvider: TimeProvider, json: JSONObject): SessionConfig {
        // The JSON is ignored. Every parse yields the fixed config from createConfig.
        return createConfig(timeProvider)
    }

    override fun toString(): String {
        return when (variant) {
            // Only variant 12 gets a custom name. Variants 0 to 4 from the companion use the
            // default toString.
            12 -> "RectangleShape"
            else -> super.toString()
        }
    }
    override fun create(): Any {
        return PreloadState()
    }

    fun initSdk(context: Context, adSource: AdSource?, config: PreloadRequest) {
        // Locking on the JobRegistry class keeps one VideoPreloader per source key across threads.
        // A later call reuses the registered preloader and only starts a new preload on it. A null
        // source skips registration entirely.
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
        // The pending referrer client is refreshed even when adSource is null.
        val referrerClient = AppLauncher.pendingMarker
        if (referrerClient != null) {
            (referrerClient as ReferrerClient).refreshBindings()
        }
    }

    fun getInstance(): AppContextHolder {
        // Double-checked creation. The unlocked read serves the common case, and the second read
        // under the lock stops two threads each creating an AppContextHolder.
        return AppContextHolder.instance ?: synchronized(this) {
            AppContextHolder.instance ?: AppContextHolder().also {
                AppContextHolder.instance = it
            }
        }
    }

    suspend fun preloadFullScreenAds(launchActivity: Activity) {
        val manager = AdConfigHolder.helper.preloadManager
        
        val isQueueEmpty = manager.getPreloadQueue("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR").isEmpty()
        val isQueue1Empty = manager.getPreloadQueue("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1").isEmpty()

        // If either two-floor queue already holds an ad, nothing is preloaded. This keeps a second
        // request from stacking on one that is already queued.
        if (!isQueueEmpty || !isQueue1Empty) return

        val policy = AdPolicyRegistry.adPolicy
        val isPurchasedTrial = policy.getStoredBoolean(SubscriptionPlanTrial)
        val isPurchasedLifetime = policy.getStoredBoolean(SubscriptionPlanLifetime)

        // With both stored flags true, the two-floor ad loads first. The all-price ad is requested
        // only when awaiting the two-floor ad yields null. With neither flag set, no ad is
        // requested.
        if (isPurchasedTrial && isPurchasedLifetime) {
            AdLoaderHelper.loadAd(manager, launchActivity, AdPolicy.getNativeConfigForKey("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2"))
            // This suspends until the preload manager returns a result for the key. That makes the
            // fallback strictly sequential.
            if (manager.awaitPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2") == null) {
                AdLoaderHelper.loadAd(manager, launchActivity, AdPolicy.getNativeConfigForKey("PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE"))
            }
        } else if (isPurchasedTrial && !isPurchasedLifetime) {
            AdLoaderHelper.loadAd(manager, launchActivity, AdPolicy.getNativeConfigForKey("PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE"))
        } else if (!isPurchasedTrial && isPurchasedLifetime) {
            AdLoaderHelper.loadAd(manager, launchActivity, AdPolicy.getNativeConfigForKey("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2"))
        }
    }

    suspend fun preloadAdPair(context: Activity, primaryKey: String, backupKey: String) {
        val primaryConfig = AdPolicy.getNativeConfig(primaryKey)
        val backupConfig = AdPolicy.getNativeConfig(backupKey)

        val primaryEnabled = backupConfig.enabled
        val backupEnabled = primaryConfig.enabled

        if (backupEnabled && !primaryEnabled) {
            showPreloadedAd(context, primaryKey)
        } else if (backupEnabled && primaryEnabled) {
            showPreloadedAd(context, primaryKey)
            val isLoaded = AdConfigHolder.helper.preloadManager.awaitPreloadedAd(primaryKey) != null
            if (!isLoaded) {
                showPreloadedAd(context, backupKey)
            }
        } else if (!backupEnabled && primaryEnabled) {
            showPreloadedAd(context, backupKey)
        }
    }

    fun checkIntegrity(value: String): Boolean {
        // The guard is checked both before and inside the try. A throw from the second check is
        // handled and yields false.
        if (ExceptionGuard.isDisabled(this)) {
            return false
        }

        val disabled = try {
            ExceptionGuard.isDisabled(this)
        } catch (e: Throwable) {
            ExceptionGuard.handleThrowable(this, e)
            return false
        }
        
        var result: String? = null
        
        if (!disabled) {
            try {
                val features = FloatArray(30)
                // The model gets one row of 30 zeroed features plus the string. A null prediction
                // list counts as "none".
                val predictions = PredictionModel.predict(PredictionType.MTML_INTEGRITY_DETECT, arrayOf(features), arrayOf(value))
                result = predictions?.get(0) ?: "none"
            } catch (e: Throwable) {
                try {
                    ExceptionGuard.handleThrowable(this, e)
                } catch (e2: Throwable) {
                    ExceptionGuard.handleThrowable(this, e2)
                    return false
                }
            }
        }
        
        // Only a prediction other than "none" returns true. If predict throws and the guard
        // handles it without throwing, result stays null, so the method returns true.
        return "none" != result
    }

    override fun convert(value: Any): Any {
        val body = value as ResponseBody
        // The whole body is read into a buffer, so the returned body stays readable after the
        // source body is closed. The finally block closes the source even if reading fails.
        try {
            val buffer = ResponseBuffer()
            body.source().readAllTo(buffer)
            return ResponseBody.create(body.contentType(), body.contentLength(), buffer)
        } finally {
            body.close()
        }
    }

    override fun onResult(result: Any) {
        val snapshot = result as SnapshotResult
        MapCacheSnapshotter.getInstance().lastResult = snapshot
    }

    override fun onSessionTrackingFailed(failure: AdjustSessionFailure) {
        failure.toString()
    }
}
