package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Listener of one ad's load and show, and (as an AdStateListener) of its slot's host; each ad
 * helper overrides what it needs. The companion keeps the per-unit request count that the loaders
 * check before they request an ad.
 */
open class AdLoadListener : AdStateListener {

    open fun onAdLoaded(interstitialAd: InterstitialAd) {}

    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}

    open fun onAdFailedToShow(adError: AdError) {}

    open fun onAdClicked() {}

    open fun onAdImpression() {}

    /** The ad was closed after it showed. */
    open fun onDismissed() {}

    /** Asks for the next ad of the same unit. */
    open fun reloadAd() {}

    /** A native ad of a preload batch has loaded (NativeAdPreloadCoroutine). */
    open fun onNativeLoaded() {}

    /** A native ad load of a preload batch has failed (NativeAdPreloadCoroutine). */
    open fun onNativeFailed(failure: LoadFailureException) {}

    /** A banner or native ad has loaded (AdLoadCallbackAdapter). */
    open fun onLoaded() {}

    /** A banner or native ad has opened an overlay over the app (AdLoadCallbackAdapter). */
    open fun onOpened() {}

    /** A native ad has loaded, handed over with its ad unit and state. */
    open fun onNativeAdLoaded(result: NativeAdResult) {}

    /** A banner or native ad failed to load; the error comes wrapped (AdLoadCallbackAdapter). */
    open fun onFailed(error: AdSessionHelper) {}

    companion object {
        private const val TAG = "ElrinoAd"

        /** Requests made so far, by ad unit id. */
        private const val REQUEST_COUNTS = "setting_admod.pref"

        /**
         * Counts one more request of the ad unit; a loader stops requesting a unit whose count
         * has reached its cap.
         */
        @JvmStatic
        fun onAdRequest(context: Context?, adUnitId: String?, format: AdFormat4) {
            Log.d(TAG, "request $format $adUnitId")
            if (context == null || adUnitId == null) return
            val counts = context.getSharedPreferences(REQUEST_COUNTS, Context.MODE_PRIVATE)
            counts.edit().putInt(adUnitId, counts.getInt(adUnitId, 0) + 1).apply()
        }

        @JvmStatic
        fun logLoaded(context: Context?, adUnitId: String?, format: AdFormat4, responseInfo: ResponseInfo?) {
            Log.d(TAG, "loaded $format $adUnitId from ${responseInfo?.mediationAdapterClassName}")
        }

        /** Logs the revenue the network reports for a shown ad (AdLogger.logPaidEvent's callers). */
        @JvmStatic
        fun logPaidEvent(context: Context?, adValue: com.google.android.gms.ads.AdValue, adUnitId: String?, responseInfo: ResponseInfo?, format: AdFormat4) {
            Log.d(TAG, "paid $format $adUnitId ${adValue.valueMicros} ${adValue.currencyCode} from ${responseInfo?.mediationAdapterClassName}")
        }

        @JvmStatic
        fun trackClick(context: Context?, adUnitId: String?) {
            Log.d(TAG, "click $adUnitId")
        }
    }
}
