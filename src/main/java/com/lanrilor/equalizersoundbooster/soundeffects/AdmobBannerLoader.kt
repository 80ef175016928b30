package com.lanrilor.equalizersoundbooster.soundeffects

import android.util.DisplayMetrics
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

internal object AdmobBannerLoader : AdFormat2() {

	override fun loadBanner(requestParams: AdRequestParams, callback: SettingsEventHandler, cacheKey: AdCacheKey) {
		val admobRequest = requestParams as AdmobRequest
		// startTime is taken before the view is built and passed to the listener.
		val startTime = System.currentTimeMillis()
		// A new SyncLock holding cacheKey is made for each load and handed to the listener.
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
		// Converts the width to dp for the adaptive size; for example, 1080 px at density 2.625
		// gives 411 dp.
		val adWidth = (metrics.widthPixels / metrics.density).toInt()
		if (admobRequest.bannerType !is BannerType) {
			throw UnexpectedStateException(0)
		}
		var admobAdSize: AdSize? = null
		// The first bannerSize constant leaves the size null, so it falls back to the anchored
		// adaptive size. The next four map to fixed sizes, and any other ordinal throws.
		when (admobRequest.bannerSize.ordinal + 1) {
			1 -> {
			}
			2 -> admobAdSize = AdSize.FULL_BANNER
			3 -> admobAdSize = AdSize.LEADERBOARD
			4 -> admobAdSize = AdSize.MEDIUM_RECTANGLE
			5 -> admobAdSize = AdSize.LARGE_BANNER
			else -> throw UnexpectedStateException(0)
		}
		if (admobAdSize == null) {
			admobAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
		}
		view.setAdSize(admobAdSize)
		view.setAdListener(AdViewListener(syncLock, callback, admobRequest, view, startTime))
		AdLoadListener.onAdRequest(activity, adUnitId, AdFormat4.BANNER)
		view.loadAd(adRequest)
	}

	override fun populate(populateConfig: PopulateConfig, result: BannerSuccess) {
		val bannerAd = result.getBannerAd()
		if (bannerAd is AdmobBannerItem) {
			val item = bannerAd as AdmobBannerItem
		}
		super.populate(populateConfig, result)
	}
}
