/*
 * Renders a native ad from a stream of ad-loading states by acting as a hand-built suspend lambda.
 * invoke creates a fresh binder holding the incoming state and runs invokeSuspend straight away.
 * invokeSuspend first sets container and shimmer visibility from the state. Then, only for
 * FailureState, whose result carries the loaded ad, it inflates the ad layout, fills each asset
 * view and swaps the view into the container. It also shows an optional debug toast and requests
 * one more ad when the preload pool for preloadKey is empty. All view and config state comes from
 * the shared adController.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.lanrilor.equalizersoundbooster.soundeffects.R
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend lambda of two arguments (a BaseState and a continuation) that updates the native ad
 * container, shimmer and ad view of adController for each state it receives.
 */
internal class NativeAdBinder(val adController: NativeAdHelper, completion: Continuation<*>?) :
    SuspendLambda(2, completion as Continuation<Any?>?), Function2<BaseState, Continuation<*>, Any?> {


    /**
     * Holds the BaseState given to create; invokeSuspend casts it back and throws
     * ClassCastException for any other value.
     */
    var scope: Any? = null

    /**
     * Returns a new binder for each state, so repeated calls never overwrite one another's scope.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val result: NativeAdBinder = NativeAdBinder(adController, completion)
        result.scope = value
        return result
    }

    override fun invoke(p1: BaseState, p2: Continuation<*>): Any? {
        // Runs to completion on this call, because invokeSuspend has no suspension point and
        // always returns Unit.
        return (create(p1, p2) as NativeAdBinder).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failed result; with the Result.success(Unit) passed by invoke it does
        // nothing.
        result.getOrThrow()
        val state = scope as BaseState

        val controller = adController

        // 2. Khung chứa quảng cáo: hiện khi chưa ở ReadyState/SuccessState và được phép hiện quảng cáo
        controller.nativeContentView?.let { container ->
            val shouldShow = state !in listOf(ReadyState.INSTANCE, SuccessState.FINISHED) && controller.isAdsAllowed()
            // For example, PendingState with ads allowed shows the container, while
            // ReadyState.INSTANCE hides it even when ads are allowed.
            controller.applyVisibility(container, shouldShow)
        }

        // 3. Shimmer chỉ hiện khi ở PendingState và chưa có errorCause
        controller.shimmerLayoutView?.let { skeleton ->
            val isTarget = (state is PendingState && controller.errorCause == null)
            controller.applyVisibility(skeleton, isTarget)
        }

        // 4. Native inflate khi có quảng cáo
        if (state is FailureState) {
            val nativeContainer = controller.nativeContentView
            val hostActivity = controller.hostActivity
            // Binding needs both the container and the shimmer; if either is null nothing is
            // inflated, yet the toast and preload below still run.
            if (nativeContainer != null && controller.shimmerLayoutView != null) {
                val adResult = state.result.nativeAd
                val shimmer = controller.shimmerLayoutView!!

                // With no ad loaded, only the shimmer is hidden, and the container keeps the
                // visibility chosen above.
                if (adResult.nativeAd == null) {
                    shimmer.visibility = View.GONE
                } else {
                    // Inflated with no parent, so the root's XML layout params are ignored until
                    // addView; the cast throws if the root is not a NativeAdView.
                    val adView = LayoutInflater.from(hostActivity).inflate(adResult.layoutId, null) as NativeAdView
                    shimmer.stopShimmer()
                    shimmer.visibility = View.GONE
                    nativeContainer.visibility = View.VISIBLE
                    val renderer = adView
                    val ad: NativeAd = adResult.nativeAd!!
                    adView.mediaView = adView.findViewById<MediaView>(R.id.ad_media)
                    // The media view is laid out again one second later against this adView; if ad_media is
                    // absent, nothing is posted.
                    adView.mediaView?.postDelayed({ renderer.mediaView?.requestLayout() }, 1000L)
                    // Ids missing from the layout leave these views null. Each asset below sits in
                    // its own try, so a null or a wrong view type skips only that one asset.
                    adView.headlineView = adView.findViewById(R.id.ad_headline)
                    adView.bodyView = adView.findViewById(R.id.ad_body)
                    adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
                    adView.iconView = adView.findViewById(R.id.ad_app_icon)
                    adView.priceView = adView.findViewById(R.id.ad_price)
                    adView.starRatingView = adView.findViewById(R.id.ad_stars)
                    adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
                    try {
                        (adView.headlineView as TextView).text = ad.headline
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    try {
                        if (ad.body == null) {
                            // Body, call to action, price, stars and advertiser become INVISIBLE
                            // and keep their space when absent, whereas the icon uses GONE and
                            // collapses.
                            adView.bodyView!!.visibility = View.INVISIBLE
                        } else {
                            adView.bodyView!!.visibility = View.VISIBLE
                            (adView.bodyView as TextView).text = ad.body
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    try {
                        if (ad.callToAction == null) {
                            adView.callToActionView!!.visibility = View.INVISIBLE
                        } else {
                            adView.callToActionView!!.visibility = View.VISIBLE
                            (adView.callToActionView as TextView).text = ad.callToAction
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    try {
                        if (ad.icon == null) {
                            adView.iconView!!.visibility = View.GONE
                        } else {
                            (adView.iconView as ImageView).setImageDrawable(ad.icon!!.drawable)
                            adView.iconView!!.visibility = View.VISIBLE
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    try {
                        if (ad.price == null) {
                            adView.priceView!!.visibility = View.INVISIBLE
                        } else {
                            adView.priceView!!.visibility = View.VISIBLE
                            (adView.priceView as TextView).text = ad.price
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    try {
                        if (ad.starRating == null) {
                            adView.starRatingView!!.visibility = View.INVISIBLE
                        } else {
                            (adView.starRatingView!! as RatingBar).rating = ad.starRating!!.toFloat()
                            adView.starRatingView!!.visibility = View.VISIBLE
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    try {
                        if (ad.advertiser == null) {
                            adView.advertiserView!!.visibility = View.INVISIBLE
                        } else {
                            (adView.advertiserView as TextView).text = ad.advertiser
                            adView.advertiserView!!.visibility = View.VISIBLE
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Called after every asset view is registered so the SDK can attach to them;
                    // the container is then cleared so it holds only this ad view.
                    adView.setNativeAd(ad)
                    nativeContainer.removeAllViews()
                    nativeContainer.addView(adView)
                }
            }
            val format = AdFormat4.NATIVE
            val adUnit = state.result.nativeAd.adUnitId
            // MyApplication clears showDebugToast at startup, so this toast appears only if
            // something sets the flag back to true.
            if (AdConfigManager.getInstance().showDebugToast) {
                Toast.makeText(hostActivity, "Showing ad unit: $adUnit for $format", Toast.LENGTH_SHORT).show()
            }
            if (controller.requestConfig.isEnabled()) {
                val preloadCfg = controller.requestConfig
                if (preloadCfg.enabled) {
                    val key = controller.preloadKey
                    val context = controller.appContainer
                    // Tops up by exactly one ad, and only when nothing is preloaded for this key:
                    // with zero ads held for preloadKey a load of 1 starts, and with one or more,
                    // none does.
                    if (context.getPreloadedAds(key).isEmpty()) {
                        // The cast throws ClassCastException if handlerState holds anything other
                        // than a LoadStrategy.
                        context.loadAdWithStrategy(key, hostActivity, controller.handlerState.value as LoadStrategy, 1)
                    }
                }
            }
        }

        // Never returns COROUTINE_SUSPENDED, so the caller sees completion on this call.
        return Unit
    }
}
