package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout
import java.util.concurrent.atomic.AtomicInteger

class NativeAdHelper(
    context: Activity,
    lifecycleOwner: p9,
    config: RequestBase
) : ActivityAdLoader(context, lifecycleOwner, config) {
    private var shimmerLayoutView: ShimmerFrameLayout? = null
    private var nativeContentView: FrameLayout? = null
    private var lastLoadTime: Long = 0
    private var reloadEnabled = false
    private var nativeAdResult: NativeAdResult? = null
    private val hostActivity = context
    private val hostLifecycleOwner = lifecycleOwner
    private val requestConfig = config
    private val syncLock = SyncLock()
    private val appContainer = AppContainer.preloadSource.getPreloadManager()
    
    private val stateFlow = oOoOoo0.OooO0O0(IdleState)
    private val loadCounter = AtomicInteger(0)
    private val loadCallback = SyncLock.create(syncLock)
    private var visibility: ViewVisibility = ViewVisibility.GONE
    /**
     * Resolved lazily through the delegate on first getValue; it is cast to LoadStrategy when the
     * load callback is registered.
     */
    private val handlerState = L7.OooO0O0(ActionDispatcher(this, 13))
    
    init {
        // The preload manager is fetched once more here; the result is not kept
        AppContainer.preloadSource.getPreloadManager()
    }
    
    /**
     * A multi-source request preloads under the two source keys joined, so both sources share one
     * queue entry.
     */
    private var preloadKey = if (requestConfig is MultiSourceRequest) {
        requestConfig.first.key.concatKeys(requestConfig.second.key)
    } else {
        requestConfig.source.key
    }
    private var pendingCache = SwitchAction(7)
    
    init {
        // 在初始化块中注册回调
        appContainer.queues[preloadKey]?.lock?.register(loadCallback)
        (handlerState.getValue() as LoadStrategy).source.getValue().register(loadCallback)
        
        // Collect the lifecycle state in the lifecycle scope
        Mk.Oooo00O(
            oo0OOO00(6, lifecycleState, StateCollector(this, null)),
            oOOoOOOO.OooOoo0(lifecycleOwner)
        )
        
        // Set up observation of data flows
        Mk.Oooo00O(
            oo0OOO00(6, Mk.OooOOOo(lifecycleState, requestConfig.flow), ConfigCollector(this, null)),
            oOOoOOOO.OooOoo0(lifecycleOwner)
        )
        
        // 状态监听
        Mk.Oooo00O(
            oo0OOO00(6, stateFlow, LoadedAdCollector(this, null)),
            oOOoOOOO.OooOoo0(lifecycleOwner)
        )
        // 状态监听
        Mk.Oooo00O(
            oo0OOO00(6, stateFlow, NativeAdBinder(this, null)),
            oOOoOOOO.OooOoo0(lifecycleOwner)
        )
        
        // Registered after the collectors are launched, so the lifecycle, config and state flows
        // are already being observed.
        syncLock.register(AdCallbackAction(this, 3))
    }
    
    /**
     * Three seconds, in milliseconds.
     */
    private val timeoutMillis = 3000L
    
    /**
     * Called when a native ad has been successfully loaded and is ready to display in the UI.
     * Determines appropriate layout based on ad network detection and displays the ad.
     * Switches to the appropriate layout view based on the ad's network if configured.
     */
    private fun onNativeAdLoaded(loadedAd: LoadedNativeAd) {
        val nativeAdResult = loadedAd.nativeAd
        val adInstance = nativeAdResult.nativeAd
        
        // Determine layout from network detection, or fall back to default layout
        val layoutId = if (requestConfig.sources.isEmpty() || adInstance == null) {
            requestConfig.defaultLayoutId()
        } else {
            val adapterClassName = adInstance.responseInfo?.mediationAdapterClassName
            // Matches by substring: the first network whose class simple name appears in the
            // mediation adapter class name wins, so order of the enum values decides ties.
            val detectedNetwork = adapterClassName?.let { className ->
                AdNetworkType.values().firstOrNull { network ->
                    className.contains(network.clazz.simpleName)
                }
            }
            // A detected network that no configured source lists also falls back to the default
            // layout.
            val matchingNetwork = requestConfig.sources.firstOrNull { it.mediationType == detectedNetwork }
            
            if (matchingNetwork != null) {
                matchingNetwork.mediationType.name
                matchingNetwork.layoutId
            } else {
                requestConfig.defaultLayoutId()
            }
        }
        
        // The layout is stored on the result before it is published to the field, so readers of
        // nativeAdResult see the chosen layout.
        nativeAdResult.layoutId = layoutId
        this.nativeAdResult = nativeAdResult
        
        oo00O0oo.OoooO00(
            oOOoOOOO.OooOoo0(hostLifecycleOwner),
            null,
            null,
            HandleAdCoroutine(this, loadedAd, null),
            3
        )
    }
    
    /**
     * Moves to the ready state and starts loading when loading is possible.
     * Otherwise dispatches to the callbacks when ads are not allowed,
     * or moves to the success state.
     */
    private fun resetState() {
        when {
            isReadyToLoad() -> {
                // Compare-and-set loop: retries until the state is replaced without a concurrent
                // writer slipping in between read and write.
                do {
                    val current = stateFlow.value
                } while (!stateFlow.OooO0oO(current, ReadyState))
                oo00O0oo.OoooO00(
                    oOOoOOOO.OooOoo0(hostLifecycleOwner),
                    null,
                    null,
                    LoadCoroutine(this, null),
                    3
                )
            }
            // Reached only when loading is not possible; a not-allowed result goes to the
            // callbacks instead of changing state.
            !isAdsAllowed() -> {
                syncLock.dispatch(SwitchFunction1(19))
            }
            else -> {
                do {
                    val current = stateFlow.value
                } while (!stateFlow.OooO0oO(current, SuccessState))
            }
        }
    }
    
    private fun logReloadFailure(condition: Boolean, function: (() -> Any?)) {
        // Only a false condition is logged; the message lambda is invoked just in that case.
        if (!condition) {
            val logMessage = "Reload not execute because ${function.invoke()}"
            if (AdConfigManager.instance.isDebug) {
                "CONDITION_RELOAD_FAIL".uppercase()
            }
        }
    }
    
    /**
     * Takes a preloaded native ad for the current preload key, if one is preloaded.
     */
    private suspend fun pollOrAwaitAdNative(): LoadedNativeAd? {
        // Only a key reported as preloaded is polled; a missing queue or empty poll yields null.
        if (appContainer.isPreloaded(preloadKey)) {
            val ad = appContainer.queues[preloadKey]?.awaitPoll() as LoadedNativeAd?
            if (ad != null) {
                "pollOrAwaitAdNative".toLogMessage()
                return ad
            }
        }
        return null
    }
    
    /**
     * Resets the cancelled flag and runs the cancel handling in the lifecycle scope.
     */
    fun cancel() {
        "cancel() called".toLogMessage()
        
        // Only a set flag is cleared; a flag that is already false stays false.
        cancelled.compareAndSet(true, false)
        oo00O0oo.OoooO00(
            oOOoOOOO.OooOoo0(hostLifecycleOwner),
            null,
            null,
            StartupSuspendLambda(this, null),
            3
        )
    }
    
    /**
     * Updates the visibility of a UI element based on ad state.
     * Handles visibility states by applying the appropriate view visibility
     * based on current configuration.
     *
     * @param targetView The view to apply visibility changes to
     * @param shouldShow Whether the ad is ready and the view should be shown
     */
    fun applyVisibility(targetView: View, shouldShow: Boolean) {
        val visibilityValue = when {
            shouldShow -> View.VISIBLE
            else -> when (visibility) {
                ViewVisibility.GONE -> View.GONE
                ViewVisibility.INVISIBLE -> View.INVISIBLE
            }
        }
        targetView.visibility = visibilityValue
    }
    
    /**
     * Starts loading a new ad unless a previous request is still running.
     *
     * @param param Parameters for the ad request
     */
    fun loadAd(
        param: ListUtil
    ) {
        // A ReadyState means a load is in flight, so the new request is dropped rather than
        // queued.
        when (stateFlow.value) {
            is ReadyState -> {
                "Previous request not finish, cancel new request".toLogMessage()
            }
            else -> {
                oo00O0oo.OoooO00(
                    oOOoOOOO.OooOoo0(hostLifecycleOwner),
                    null,
                    null,
                    LoadRequestCoroutine(this, param, null),
                    3
                )
            }
        }
    }
    
    // Switches to another preload key and registers the load callback on its queue
    fun updatePreloadKey(preloadKey: String, reloadIfFailed: Boolean) {
        this.reloadEnabled = reloadIfFailed
        this.preloadKey = preloadKey
        // The callback is registered on the new key's queue only if that queue exists; the old
        // key's registration is left in place.
        appContainer.queues[preloadKey]?.lock?.run {
            register(loadCallback)
        }
    }
    
    fun bindNativeContentView(nativeContentView: FrameLayout) {
        // Failures while binding are swallowed by runCatching, so a bad lifecycle state never
        // reaches the caller.
        kotlin.runCatching {
            this.nativeContentView = nativeContentView
            // **Get current lifecycle state**
            if ((hostLifecycleOwner.lifecycle as r9).OooO0Oo in d9.CREATED..d9.RESUMED) {
                applyVisibility(
                    nativeContentView,
                    isReadyToLoad() || nativeAdResult != null
                )
            }
        }
    }
    
    fun bindShimmerLayout(shimmerLayoutView: ShimmerFrameLayout) {
        kotlin.runCatching {
            this.shimmerLayoutView = shimmerLayoutView
            if ((hostLifecycleOwner.lifecycle as r9).OooO0Oo in d9.CREATED..d9.RESUMED) {
                // Shimmer shows only while loading is possible and no ad is held yet, the inverse
                // of the content view once an ad arrives.
                applyVisibility(shimmerLayoutView, isReadyToLoad() && nativeAdResult == null)
            }
        }
    }
}
