/*
 * Manages one banner slot tied to an activity's lifecycle. It builds a BannerLoader from the
 * config, keeps the slot's current state in stateFlow and hands a loaded result to a container
 * through showAd. The init block registers listeners and subscribes several handlers to
 * lifecycleState and stateFlow in the owner's lifecycleScope, so those handlers stop when that
 * scope ends. resumeAds and requestAds either launch a load when isReadyToLoad() holds, dispatch
 * an action to the callbacks when offline, or reset stateFlow to RectangleFormat.FIRST_VARIANT.
 * loadedAd holds the shown result: showAd sets it on the UI thread and cancel2 clears it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Activity
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle.Event as LifecycleEvent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.facebook.shimmer.ShimmerFrameLayout
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

internal class AdLifecycleController(
	private val activity: Activity,
	lifecycleOwner: LifecycleOwner,
	config: BannerConfig
) : ActivityAdLoader(activity, lifecycleOwner, config) {

	private val callbackRegistry = SyncLock()
	private val cacheKey = SyncLock.create(callbackRegistry)
	/**
	 * The first value is SECOND_VARIANT if isReadyToLoad() is true at construction and
	 * FIRST_VARIANT otherwise; the two stateFlow collectors in init then react to each later
	 * value.
	 */
	internal val stateFlow = MutableStateFlow<AdFormat3>(if (isReadyToLoad()) RectangleFormat.SECOND_VARIANT else RectangleFormat.FIRST_VARIANT)
	private val retryCount = AtomicInteger(0)
	/**
	 * The result currently placed in the slot. It is null until showAd's UI-thread task runs, and
	 * null again after cancel2. The load-failure listener and the AdView pause/resume/destroy
	 * handler both read it.
	 */
	@JvmField
	var loadedAd: LoadedState? = null
	/**
	 * showAd sets this to whether the lifecycle was at ON_RESUME when the ad was placed.
	 */
	@JvmField
	val resumed = AtomicBoolean(true)
	// Resumes seen so far, and whether the first start has passed (ResumeAdsSuspend reloads only
	// on a repeated resume).
	@JvmField
	val resumeCount = AtomicInteger(0)
	val started = AtomicBoolean(false)
	/**
	 * Lazy, so only one BannerLoader is built here, on first access; init forces that access.
	 * awaitAd builds a separate loader instead of using this one.
	 */
	internal val adManager = lazy { createAdLoader() }
	private val cache = SettingsStore.instance
	private val position = AdPlacement2.TOP
	@JvmField
	val containerId: Int = -1
	private val placement: String = config.allPriceAdUnit

	@JvmField
	var shimmerView: ShimmerFrameLayout? = null
	@JvmField
	var adContainer: FrameLayout? = null

	companion object {
		@JvmStatic
		suspend fun awaitAd(controller: AdLifecycleController): BannerResult {
			val loader = controller.createAdLoader()
			val result = loader.loadAd(controller.activity)
			if (result is AdLoadFailure) {
				val configManager = AdConfigManager.getInstance()
				val adUnitId = result.adUnitId
				configManager.isDebug
				controller.isReadyToLoad()
			}
			return result
		}
	}

	init {
		// Forcing the lazy loader adds cacheKey, which is created from callbackRegistry, to the
		// loader's lazyAdUnit list.
		adManager.value.lazyAdUnit.value.add(cacheKey)
		val adCallback = object : AdLoadListener() {
			// A slot that has shown no banner hides when a load fails.
			override fun onAdFailedToLoad(loadAdError: com.google.android.gms.ads.LoadAdError) {
				if (loadedAd == null) adContainer?.visibility = android.view.View.GONE
			}
		}
		callbackRegistry.add(adCallback)
		// Each lifecycle event goes to PreloadEventSuspend, to the AdView handler and to
		// ResumeAdsSuspend. Each runs in its own collector launched in lifecycleScope.
		lifecycleState.onEach { PreloadEventSuspend(it) }.launchIn(lifecycleOwner.lifecycleScope)
		lifecycleState.onEach { event ->
			// The shown AdMob banner pauses, resumes and is destroyed with the screen.
			val adView = loadedAd?.bannerAd?.view as? com.google.android.gms.ads.AdView
			when (event) {
				LifecycleEvent.ON_PAUSE -> adView?.pause()
				LifecycleEvent.ON_RESUME -> adView?.resume()
				LifecycleEvent.ON_DESTROY -> adView?.destroy()
				else -> Unit
			}
		}.launchIn(lifecycleOwner.lifecycleScope)
		val lifecycleConfigFlow = lifecycleState
		lifecycleConfigFlow.onEach { ResumeAdsSuspend(it) }.launchIn(lifecycleOwner.lifecycleScope)
		// The cast lets each handler object serve as a suspend collector that is called with every
		// new stateFlow value.
		@Suppress("UNCHECKED_CAST")
		stateFlow.onEach(AdStateLogger(this, null) as suspend (AdFormat3) -> Unit).launchIn(lifecycleOwner.lifecycleScope)
		@Suppress("UNCHECKED_CAST")
		stateFlow.onEach(AdVisibilityUpdater(this, null) as suspend (AdFormat3) -> Unit).launchIn(lifecycleOwner.lifecycleScope)
	}

	/**
	 * When loading is ready, this sets the state to RewardedFormat.INSTANCE and launches
	 * BannerLoadSuspend. When offline, it dispatches SwitchFunction1(9) and leaves the state
	 * unchanged. Otherwise it resets the state to FIRST_VARIANT.
	 */
	fun resumeAds() {
		if (isReadyToLoad()) {
			// The loop retries until compareAndSet succeeds against the value just read. It
			// therefore acts as an unconditional set, even when another thread changes the state
			// in between.
			while (true) {
				val value = stateFlow.value
				if (stateFlow.compareAndSet(value, RewardedFormat.INSTANCE)) break
			}
			lifecycleOwner.lifecycleScope.launch { BannerLoadSuspend() }
			return
		} else if (!isNetworkConnected()) {
			val action = SwitchFunction1(9)
			callbackRegistry.dispatch(action)
			return
		}
		while (true) {
			val value = stateFlow.value
			if (stateFlow.compareAndSet(value, RectangleFormat.FIRST_VARIANT)) return
		}
	}

	/**
	 * Clears the shown result and runs DefaultStateEmitSuspend in the lifecycle scope. The
	 * cancelled flag changes only when it was true, and then becomes false.
	 */
	fun cancel2() {
		cancelled.compareAndSet(true, false)
		loadedAd = null
		lifecycleOwner.lifecycleScope.launch { DefaultStateEmitSuspend() }
	}

	/**
	 * A BannerAdConfig yields a loader with a high-floor unit and an all-price unit. Any other
	 * config must be a BannerConfig and yields a single-unit loader; anything else makes the cast
	 * throw ClassCastException.
	 */
	fun createAdLoader(): BannerLoader {
		val adConfig = config
		return if (adConfig is BannerAdConfig) {
			val highFloorAdUnit = adConfig.adUnitHighFloor
			val bannerType = adConfig.bannerStyle
			val bannerSize = adConfig.bannerHeight
			val allPriceAdUnit = adConfig.adUnitAllPrice
			BannerLoader(highFloorAdUnit, allPriceAdUnit, bannerType, bannerSize)
		} else {
			val adUnit = (adConfig as BannerConfig).adUnit
			val bannerSize = adConfig.bannerHeight
			val bannerType = adConfig.bannerStyle
			BannerLoader(adUnit, bannerType, bannerSize)
		}
	}

	/**
	 * Only a config that is both enabled and ready starts PreloadRequestSuspend. Offline, this
	 * dispatches SwitchFunction1(8) and, if no ad is shown, cancels through cancel2. Offline with
	 * an ad shown, or online but not ready, it resets the state to FIRST_VARIANT.
	 */
	fun requestAds(param: BannerLoadRequest) {
		ActivityAdLoader.logE("requestAds with param:" + param.javaClass.getSimpleName())
		if (config.isEnabled && isReadyToLoad()) {
			lifecycleOwner.lifecycleScope.launch { PreloadRequestSuspend(param) }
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
			val value = stateFlow.value
			if (stateFlow.compareAndSet(value, RectangleFormat.FIRST_VARIANT)) return
		}
	}

	/**
	 * Populates the layout through the populate that matches the item type, AdMob or MAX, and
	 * throws UnexpectedStateException for any other item. loadedAd is assigned on the UI thread
	 * only after populate returns.
	 */
	fun showAd(layout: FrameLayout, result: LoadedState, layoutId: Int) {
		resumed.set(lifecycleState.value == LifecycleEvent.ON_RESUME)
		val populateConfig = PopulateConfig(layout, layoutId, position)
		val bannerAd = result.bannerAd
		if (bannerAd is AdmobBannerItem) {
			AdmobBannerLoader.populate(populateConfig, result)
		} else {
			if (bannerAd !is MaxBannerItem) {
				throw UnexpectedStateException(0)
			}
			BannerAdFormat.populate(populateConfig, result)
		}
		val showTask = Runnable { loadedAd = result }
		activity.runOnUiThread(showTask)
	}
}
