package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.LoadAdError
import java.util.concurrent.atomic.AtomicInteger

class NativeAdHelper(
    context: Activity,
    lifecycleOwner: LifecycleOwner,
    config: RequestBase
) : ActivityAdLoader(context, lifecycleOwner, config) {
    internal var shimmerLayoutView: ShimmerFrameLayout? = null
    internal var nativeContentView: FrameLayout? = null
    private var lastLoadTime: Long = 0
    internal var reloadEnabled = false
    private var nativeAdResult: NativeAdResult? = null
    internal val hostActivity = context
    private val hostLifecycleOwner = lifecycleOwner
    internal val requestConfig = config
    private val syncLock = SyncLock()
    internal val appContainer = PreloadManager.getInstance()
    
    val stateFlow = MutableStateFlow<BaseState>(IdleState.INSTANCE)
    private val loadCounter = AtomicInteger(0)
    internal val loadCallback = SyncLock.create(syncLock)
    var visibility: ViewVisibility = ViewVisibility.GONE
    /** How the screen shows the slot's native layout. */
    var option: NativeOption? = null
    /** Set while the screen's page is on show. */
    internal var adLoading = false
    /** The screen's name, for the logs. */
    private var viewName = ""
    /** Why the last load failed; set, it hides the shimmer. */
    var errorCause: String? = null
    /**
     * Resolved lazily through the delegate on first getValue; it is cast to LoadStrategy when the
     * load callback is registered.
     */
    internal val handlerState = lazy(ActionDispatcher(this, 13))
    
    init {
        // The preload manager is fetched once more here; the result is not kept
        PreloadManager.getInstance()
    }
    
    /**
     * A multi-source request preloads under the two source keys joined, so both sources share one
     * queue entry.
     */
    internal var preloadKey = if (requestConfig is MultiSourceRequest) {
        requestConfig.highFloorAdUnit.adUnitId + requestConfig.allPriceAdUnit.adUnitId
    } else {
        requestConfig.adUnit.adUnitId
    }
    private var pendingCache = SwitchFunction1(7)
    
    init {
        // 在初始化块中注册回调
        appContainer.queues[preloadKey]?.lock?.register(loadCallback)
        (handlerState.value as LoadStrategy).lazySyncLock.value.register(loadCallback)
        
        // Collect the lifecycle state in the lifecycle scope
        lifecycleState.onEach { event ->
            // A slot that has shown an ad reloads on resume, when reloading is on and the ad is
            // older than three seconds.
            if (event == Lifecycle.Event.ON_RESUME && loadCounter.get() > 0) {
                val condition = reloadEnabled && canLoad() && System.currentTimeMillis() - lastLoadTime > timeoutMillis
                logReloadFailure(condition) { "reloadEnabled=$reloadEnabled, canLoad=${canLoad()}" }
                if (condition) resetState()
            }
        }.launchIn(lifecycleOwner.lifecycleScope)
        
        // Set up observation of data flows
        lifecycleState.onEach {
            // The bound views follow whether ads may show, which a purchase or a lost network
            // changes.
            nativeContentView?.let { applyVisibility(it, isReadyToLoad() || nativeAdResult != null) }
            shimmerLayoutView?.let { applyVisibility(it, isReadyToLoad() && nativeAdResult == null) }
        }.launchIn(lifecycleOwner.lifecycleScope)
        
        // 状态监听
        stateFlow.onEach { state ->
            // Each ad that reaches the slot counts as a load, timed for the reload on resume.
            if (state is FailureState) {
                lastLoadTime = System.currentTimeMillis()
                loadCounter.incrementAndGet()
            }
        }.launchIn(lifecycleOwner.lifecycleScope)
        // 状态监听
        @Suppress("UNCHECKED_CAST")
        stateFlow.onEach(NativeAdBinder(this, null) as suspend (BaseState) -> Unit).launchIn(lifecycleOwner.lifecycleScope)
        
        // Registered after the collectors are launched, so the lifecycle, config and state flows
        // are already being observed.
        syncLock.register(object : AdLoadListener() {
            // A failed load hides the shimmer through errorCause.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                errorCause = loadAdError.message
            }
        })
    }
    
    /**
     * Three seconds, in milliseconds.
     */
    private val timeoutMillis = 3000L

    /** How long ago the slot's last ad came, in milliseconds (the reload condition's log reads it). */
    val loadTimeMs: Long get() = System.currentTimeMillis() - lastLoadTime

    /** The native ad the slot holds, null while it has none. */
    val nativeAd: NativeAdResult? get() = nativeAdResult
    
    /**
     * Called when a native ad has been successfully loaded and is ready to display in the UI.
     * Determines appropriate layout based on ad network detection and displays the ad.
     * Switches to the appropriate layout view based on the ad's network if configured.
     */
    private fun onNativeAdLoaded(loadedAd: LoadedNativeAd) {
        val nativeAdResult = loadedAd.nativeAd
        val adInstance = nativeAdResult.nativeAd
        
        // Determine layout from network detection, or fall back to default layout
        val layoutId = if (requestConfig.layoutMediation.isEmpty() || adInstance == null) {
            requestConfig.retryCount
        } else {
            val adapterClassName = adInstance.responseInfo?.mediationAdapterClassName
            // Matches by substring: the first network whose class simple name appears in the
            // mediation adapter class name wins, so order of the enum values decides ties.
            val detectedNetwork = adapterClassName?.let { className ->
                AdNetworkType.values().firstOrNull { network ->
                    className.contains(network.adapterName)
                }
            }
            // A detected network that no configured source lists also falls back to the default
            // layout.
            val matchingNetwork = requestConfig.layoutMediation.firstOrNull { it.mediationType == detectedNetwork }
            
            if (matchingNetwork != null) {
                matchingNetwork.mediationType.name
                matchingNetwork.layoutId
            } else {
                requestConfig.retryCount
            }
        }
        
        // The layout is stored on the result before it is published to the field, so readers of
        // nativeAdResult see the chosen layout.
        nativeAdResult.layoutId = layoutId
        this.nativeAdResult = nativeAdResult
        
        hostLifecycleOwner.lifecycleScope.launch {
            // The slot's listeners hear the clicks and impressions of the ad it shows.
            loadedAd.callback.register(loadCallback)
            stateFlow.emit(FailureState(loadedAd))
        }
    }
    
    /**
     * Moves to the ready state and starts loading when loading is possible.
     * Otherwise dispatches to the callbacks when ads are not allowed,
     * or moves to the success state.
     */
    internal fun resetState() {
        when {
            isReadyToLoad() -> {
                // Compare-and-set loop: retries until the state is replaced without a concurrent
                // writer slipping in between read and write.
                do {
                    val current = stateFlow.value
                } while (!stateFlow.compareAndSet(current, ReadyState.INSTANCE))
                hostLifecycleOwner.lifecycleScope.launch {
                    // The shimmer shows while the slot's strategy loads a new ad.
                    errorCause = null
                    stateFlow.emit(PendingState)
                    when (val result = (handlerState.value as LoadStrategy).loadAd(hostActivity)) {
                        is LoadedNativeAd -> onNativeAdLoaded(result)
                        else -> stateFlow.emit(SuccessState.FINISHED)
                    }
                }
            }
            // Reached only when loading is not possible; a not-allowed result goes to the
            // callbacks instead of changing state.
            !isAdsAllowed() -> {
                syncLock.dispatch(SwitchFunction1(19))
            }
            else -> {
                do {
                    val current = stateFlow.value
                } while (!stateFlow.compareAndSet(current, SuccessState.FINISHED))
            }
        }
    }
    
    private fun logReloadFailure(condition: Boolean, function: (() -> Any?)) {
        // Only a false condition is logged; the message lambda is invoked just in that case.
        if (!condition) {
            val logMessage = "Reload not execute because ${function.invoke()}"
            if (AdConfigManager.getInstance().isDebug) {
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
        hostLifecycleOwner.lifecycleScope.launch { stateFlow.emit(SuccessState.FINISHED) }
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
        param: AdCallbacks
    ) {
        // A ReadyState or PendingState means a load is in flight, so the new request is dropped
        // rather than queued.
        when (stateFlow.value) {
            is ReadyState, is PendingState -> {
                "Previous request not finish, cancel new request".toLogMessage()
            }
            else -> {
                hostLifecycleOwner.lifecycleScope.launch {
                    // DEFAULT shows an ad preloaded under the key when one waits there and ads are
                    // allowed.
                    val preloaded = if (param == AdCallbacks.DEFAULT && isAdsAllowed()) pollOrAwaitAdNative() else null
                    if (preloaded != null) onNativeAdLoaded(preloaded) else resetState()
                }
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
    
    fun setAdLoading(loading: Boolean) {
        adLoading = loading
    }

    /** Whether an ad is loaded now, following each new state. */
    val isAdAvailable: kotlinx.coroutines.flow.Flow<Boolean>
        get() = stateFlow.map { it is FailureState }

    /** Waits until the current load ends: the loaded ad, or null when it ended without one. */
    suspend fun getAd(): LoadedNativeAd? =
        (stateFlow.first { it is FailureState || it === SuccessState.FINISHED } as? FailureState)?.result

    /** Names the screen in the logs and says whether the slot reloads on resume. */
    fun setup(viewName: String, isReload: Boolean) {
        this.viewName = viewName
        reloadEnabled = isReload
    }

    fun bindNativeContentView(nativeContentView: FrameLayout) {
        // Failures while binding are swallowed by runCatching, so a bad lifecycle state never
        // reaches the caller.
        kotlin.runCatching {
            this.nativeContentView = nativeContentView
            // **Get current lifecycle state**
            if (hostLifecycleOwner.lifecycle.currentState in Lifecycle.State.CREATED..Lifecycle.State.RESUMED) {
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
            if (hostLifecycleOwner.lifecycle.currentState in Lifecycle.State.CREATED..Lifecycle.State.RESUMED) {
                // Shimmer shows only while loading is possible and no ad is held yet, the inverse
                // of the content view once an ad arrives.
                applyVisibility(shimmerLayoutView, isReadyToLoad() && nativeAdResult == null)
            }
        }
    }
}

private fun String.toLogMessage() = ActivityAdLoader.logE(this)
