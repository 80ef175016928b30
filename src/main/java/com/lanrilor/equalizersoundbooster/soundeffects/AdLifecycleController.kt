package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Activity
import android.widget.FrameLayout
import com.facebook.Oooo00O
import com.facebook.shimmer.ShimmerFrameLayout
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Drives one banner slot for an activity. The state lives in stateFlow, and every collector below
 * runs in the lifecycle scope of lifecycleOwner.
 */
internal class AdLifecycleController(
	private val activity: Activity,
	private val lifecycleOwner: LifecycleOwner,
	private val config: AdBannerBase
) : ActivityAdLoader(activity, lifecycleOwner, config) {

	private val callbackRegistry = SyncLock()
	private val cacheKey = SyncLock.create(callbackRegistry, false, 3)
	/**
	 * Starts as SECOND_VARIANT when a load is already possible at construction, otherwise as
	 * FIRST_VARIANT.
	 */
	private val stateFlow = StateFlowFactory.create(if (isReadyToLoad()) RectangleFormat.SECOND_VARIANT else RectangleFormat.FIRST_VARIANT)
	private val retryCount = AtomicInteger(0)
	var loadedAd: BannerSuccess? = null
	val resumed = AtomicBoolean(true)
	private val adManager = LazyFactory.create { createAdLoader() }
	private val cache = SettingsStore.getInstance()
	private val position = AdPlacement2.TOP
	private val containerId: Int = -1
	private val placement: String = config.placement

	var shimmerView: ShimmerFrameLayout? = null
	var adContainer: FrameLayout? = null

	companion object {
		/**
		 * Builds a new loader on every call instead of reusing adManager, and returns the result
		 * as is, whether it succeeded or failed.
		 */
		suspend fun awaitAd(controller: AdLifecycleController): BannerResult {
			val loader = controller.createAdLoader()
			val result = loader.loadAd(controller.activity)
			if (result is AdLoadFailure) {
				val configManager = AdConfigManager.getInstance()
				val adUnitId = result.adUnitId
				configManager.getConfig()
				controller.isReadyToLoad()
			}
			return result
		}
	}

	init {
		// Reading adManager.value here creates the loader in the constructor, so cacheKey is
		// registered before any collector starts.
		adManager.value.lazyAdUnit.value.add(cacheKey)
		// Every state dispatched through callbackRegistry reaches updateContainerVisibility.
		val adCallback = CallbackAdapter { state -> updateContainerVisibility(state) }
		callbackRegistry.add(adCallback)
		FlowUtils.collectWith(CollectCommand(6, lifecycleState, PreloadEventSuspend(this, null)), ActivityScopes.lifecycleScope(lifecycleOwner))
		FlowUtils.collectWith(CollectCommand(6, lifecycleState, LifecycleEventCoroutine(this, null)), ActivityScopes.lifecycleScope(lifecycleOwner))
		val lifecycleConfigFlow = FlowUtils.mapState(lifecycleState, config.flowSource)
		FlowUtils.collectWith(CollectCommand(6, lifecycleConfigFlow, ResumeAdsSuspend(this, null)), ActivityScopes.lifecycleScope(lifecycleOwner))
		FlowUtils.collectWith(CollectCommand(6, stateFlow, AdStateLogger(this, null)), ActivityScopes.lifecycleScope(lifecycleOwner))
		FlowUtils.collectWith(CollectCommand(6, stateFlow, AdVisibilityUpdater(this, null)), ActivityScopes.lifecycleScope(lifecycleOwner))
	}

	/**
	 * If a load is possible, sets the state to RewardedFormat.INSTANCE and launches the banner
	 * load. If offline, it only dispatches SwitchFunction1(9) and leaves the state alone.
	 * Otherwise it resets the state to FIRST_VARIANT.
	 */
	fun resumeAds() {
		if (isReadyToLoad()) {
			// compareAndSet fails if another coroutine changed stateFlow after the read, so the
			// loop re-reads until the write lands.
			while (true) {
				val value = stateFlow.getValue()
				if (stateFlow.compareAndSet(value, RewardedFormat.INSTANCE)) break
			}
			CoroutineBuilders.launch(ActivityScopes.lifecycleScope(lifecycleOwner), null, null, BannerLoadSuspend(this, null), 3)
			return
		} else if (!isNetworkConnected()) {
			val action = SwitchFunction1(9)
			callbackRegistry.dispatch(action)
			return
		}
		while (true) {
			val value = stateFlow.getValue()
			if (stateFlow.compareAndSet(value, RectangleFormat.FIRST_VARIANT)) return
		}
	}

	fun cancel2() {
		// Clears the flag only if it is set.
		cancelled.compareAndSet(true, false)
		loadedAd = null
		CoroutineBuilders.launch(ActivityScopes.lifecycleScope(lifecycleOwner), null, null, DefaultStateEmitSuspend(this, null), 3)
	}

	fun createAdLoader(): BannerLoader {
		val adConfig = config
		return if (adConfig is BannerAdConfig) {
			val highFloorAdUnit = adConfig.getHighFloorAdUnit()
			val bannerType = adConfig.getBannerType()
			val bannerSize = adConfig.getBannerSize()
			val allPriceAdUnit = adConfig.getAllPriceAdUnit()
			BannerAdLoader(highFloorAdUnit, allPriceAdUnit, bannerType, bannerSize)
		} else {
			val adUnit = adConfig.getAdUnit()
			val bannerSize = adConfig.getBannerSize()
			val bannerType = adConfig.getBannerType()
			BannerAdLoader2(adUnit, bannerType, bannerSize)
		}
	}

	/**
	 * With a usable config and a possible load, preloads in the background. Offline, it dispatches
	 * SwitchFunction1(8). If nothing is loaded either, cancel2 resets and this returns without
	 * setting stateFlow here.
	 */
	fun requestAds(param: StateHelper) {
		ActivityAdLoader.logE("requestAds with param:" + param.javaClass.getSimpleName())
		if (config.isAvailable() && isReadyToLoad()) {
			CoroutineBuilders.launch(ActivityScopes.lifecycleScope(lifecycleOwner), null, null, PreloadRequestSuspend(this, param, null), 3)
			return
		}
		if (!isNetworkConnected()) {
			val action = SwitchFunction1(8)
			callbackRegistry.dispatch(action)
		}
		if (!isNetworkConnected() && loadedAd == null) {
			cancel2()
			return
		}
		while (true) {
			val value = stateFlow.getValue()
			if (stateFlow.compareAndSet(value, RectangleFormat.FIRST_VARIANT)) return
		}
	}

	fun showAd(layout: FrameLayout, result: BannerSuccess, layoutId: Int) {
		// Records whether the lifecycle is at ON_RESUME at the moment the ad is shown.
		resumed.set(lifecycleState.getValue() == LifecycleEvent.ON_RESUME)
		val populateConfig = PopulateConfig(layout, layoutId, position)
		val bannerAd = result.getBannerAd()
		if (bannerAd is AdmobBannerItem) {
			AdmobBannerLoader.populate(populateConfig, result)
		} else {
			// Only AdmobBannerItem and MaxBannerItem are handled; any other banner type throws.
			if (bannerAd !is MaxBannerItem) {
				throw UnexpectedStateException(0)
			}
			BannerAdFormat.populate(populateConfig, result)
		}
		val showTask = Oooo00O(14, this, result)
		// runOnUiThread runs the task at once on the main thread, otherwise it posts it there.
		activity.runOnUiThread(showTask)
	}
}
