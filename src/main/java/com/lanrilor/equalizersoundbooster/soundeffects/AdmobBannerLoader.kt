/*
 * Loads an AdMob banner for an AdmobRequest and completes the caller's continuation through an
 * AdViewListener. It also places a loaded result into a layout through the base class populate.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.util.DisplayMetrics
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.CancellableContinuation

internal object AdmobBannerLoader : BannerFormatBase() {

	fun loadBanner(requestParams: AdRequestParams, callback: CancellableContinuation<BannerResult>, cacheKey: AdLoadListener) {
		val admobRequest = requestParams as AdmobRequest
		val startTime = System.currentTimeMillis()
		// Each load gets a fresh SyncLock that holds only the caller's cacheKey listener and is
		// handed to the AdViewListener.
		val syncLock = SyncLock()
		syncLock.add(cacheKey)
		val activity = admobRequest.activity
		val view = AdView(activity)
		val adUnit = admobRequest.adUnit
		view.setAdUnitId(adUnit.adUnitId)
		val builder = AdRequest.Builder()
		val adUnitId = adUnit.adUnitId
		AdRequestBuilderHelper.applyTargeting(builder, null, adUnitId)
		val adRequest = builder.build()
		val defaultDisplay = activity.windowManager.defaultDisplay
		val metrics = DisplayMetrics()
		defaultDisplay.getMetrics(metrics)
		// The screen width in dp, used for the adaptive size. For example, 1080 px at density 2.75
		// is 392.7, which truncates to 392.
		val adWidth = (metrics.widthPixels / metrics.density).toInt()
		if (admobRequest.bannerType !is BannerType) {
			throw UnexpectedStateException(0)
		}
		var admobAdSize: AdSize? = null
		// ADAPTIVE leaves the size null, so it falls back to the anchored adaptive size. The other
		// four map to their fixed sizes.
		when (admobRequest.bannerSize) {
			BannerSize.ADAPTIVE -> {
			}
			BannerSize.FULL_BANNER -> admobAdSize = AdSize.FULL_BANNER
			BannerSize.LEADERBOARD -> admobAdSize = AdSize.LEADERBOARD
			BannerSize.MEDIUM_RECTANGLE -> admobAdSize = AdSize.MEDIUM_RECTANGLE
			BannerSize.LARGE_BANNER -> admobAdSize = AdSize.LARGE_BANNER
		}
		if (admobAdSize == null) {
			admobAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
		}
		view.setAdSize(admobAdSize)
		// The listener receives the lock, the continuation, the request, the view and the start
		// time. onAdRequest records the request before loadAd starts it.
		view.setAdListener(AdViewListener(syncLock, callback, admobRequest, view, startTime))
		AdLoadListener.onAdRequest(activity, adUnitId, AdFormat4.BANNER)
		view.loadAd(adRequest)
	}

	/**
	 * Passes every result on to the base class populate.
	 */
	override fun populate(populateConfig: PopulateConfig, result: LoadedState) {
		val bannerAd = result.bannerAd
		if (bannerAd is AdmobBannerItem) {
			val item = bannerAd as AdmobBannerItem
		}
		super.populate(populateConfig, result)
	}
}
