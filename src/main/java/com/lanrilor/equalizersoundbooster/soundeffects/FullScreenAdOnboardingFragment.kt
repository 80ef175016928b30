/*
 * Shows a full-screen native ad as an onboarding page, picking ad unit ids and a preload key from
 * preloaded ads and stored flags, and keeps the host activity's page dots in step with it. The
 * lazy viewModel is the shared state: onBeforeAdLoad posts true to it, the observer set in
 * onViewCreated turns each value into dot visibility, and showNativeAd reads its current value
 * directly. The host must be both a VslTemplate2OnboardingActivity and an OnboardingActivity,
 * because showNativeAd and createNativeAdHelper cast it without checks.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.elrino.firstopen.vsltemplate2.onboarding.VslTemplate2OnboardingActivity
import com.facebook.shimmer.ShimmerFrameLayout

class FullScreenAdOnboardingFragment : OnboardingNativeAdFragment2() {

    /**
     * Built on first access by invoking NetworkAndConfigProbe with argument 0. At runtime only the
     * MainThreadLiveData class is checked, not its Boolean type argument.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: MainThreadLiveData<Boolean> by lazy {
        NetworkAndConfigProbe(
            this,
            0,
        )() as MainThreadLiveData<Boolean>
    }

    /**
     * The probe built with argument 1 is itself the lazy initializer, and getLayoutId expects its
     * value to be an OnboardingAdFullScreen.
     */
    private val config by lazy(
        NetworkAndConfigProbe(
            this,
            1,
        )
    )

    override fun getNativeAdView(): FrameLayout =
        requireView().findViewById(R.id.nativeAdView)

    override fun getShimmerContainer(): ShimmerFrameLayout =
        requireView().findViewById(R.id.shimmer_container_native)

    override fun getLayoutId(): Int = (config as OnboardingAdFullScreen).layoutId

    override fun showNativeAd() {
        // getAd runs on the lifecycle scope without being awaited, so it is cancelled along with
        // the fragment; with no helper, no ad is requested.
        nativeAdHelper?.let { helper ->
            lifecycleScope.launch { helper.getAd() }
        }

        val dotsIndicator = (activity as VslTemplate2OnboardingActivity).getDotsIndicator()
        // Only an explicit false hides the dots, so a null value leaves them visible.
        if (viewModel.value == false) {
            dotsIndicator.visibility = View.INVISIBLE
        } else {
            dotsIndicator.visibility = View.VISIBLE
        }

        super.showNativeAd()
    }

    override fun setNextButtonListener() {
        requireView().findViewById<View?>(R.id.btnNextOnboarding)?.setOnClickListener(com.facebook.internal.ScreenClickListener(this, 12))
    }

    override fun onBeforeAdLoad() {
        viewModel.postValue(true)
    }

    override fun createNativeAdHelper(): NativeAdHelper? {
        // The three 2FLOOR keys are tried in this order, and the first one reported as preloaded
        // supplies the ad; if none is, preloadedWIBB is null.
        val preloadedWIBB = PreloadManager.getInstance().let { sm ->
            when {
                sm.isPreloaded("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR") ->
                    CloseableUtils.findPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")
                sm.isPreloaded("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1") ->
                    CloseableUtils.findPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1")
                sm.isPreloaded("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2") ->
                    CloseableUtils.findPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2")
                else -> null
            }
        }
        val preloadedAllPrice = CloseableUtils.findPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE")

        // With a 2FLOOR ad, the trial flag pairs its id with the all-price id. Without one, the
        // onboarding, yearly or lifetime flag pairs the first 2FLOOR key's ad with the all-price
        // ad, and both are assumed present. Example: with no 2FLOOR ad, all flags false and the
        // all-price ad present, the result is the all-price id alone.
        val adUnit = when {
            preloadedWIBB != null -> if (DefaultValueHolder2.DEFAULT_VALUE.getStoredBoolean(SubscriptionPlanTrial)) AdUnitIdDouble(
                (preloadedWIBB.adUnitId as AdUnitIdSingle).adUnitId,
                (preloadedAllPrice!!.adUnitId as AdUnitIdSingle).adUnitId
            ) else preloadedWIBB.adUnitId
            DefaultValueHolder2.DEFAULT_VALUE.getStoredBoolean(OnboardingNativeFlag2.ONBOARDING_NATIVE_FLAG)
                    || DefaultValueHolder2.DEFAULT_VALUE.getStoredBoolean(SubscriptionPlanYearly.INSTANCE)
                    || DefaultValueHolder2.DEFAULT_VALUE.getStoredBoolean(SubscriptionPlanLifetime)
            -> AdUnitIdDouble(
                (CloseableUtils.findPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")!!.adUnitId as AdUnitIdSingle).adUnitId,
                (preloadedAllPrice!!.adUnitId as AdUnitIdSingle).adUnitId
            )
            else -> preloadedAllPrice?.adUnitId
        }

        // The key and sequence come from the 2FLOOR ad if there is one, otherwise from the
        // all-price ad.
        val key = preloadedWIBB?.preloadKey ?: preloadedAllPrice?.preloadKey
        val sequence = preloadedWIBB?.sequence ?: preloadedAllPrice?.sequence

        // Without an ad unit, a sequence and a non-empty key, no helper is created and null is
        // returned.
        val activatedAdConfig = if (
            adUnit != null && sequence != null && !key.isNullOrEmpty()
        ) {
            NativeConfig(
                adUnit,
                sequence,
                null,
                true,
                key,
                DefaultValueHolder2.DEFAULT_VALUE.let {
                    // This is true when any of the four flags is set, which covers the same cases
                    // that can yield a two-id ad unit.
                    it.getStoredBoolean(OnboardingNativeFlag2.ONBOARDING_NATIVE_FLAG)
                            || it.getStoredBoolean(SubscriptionPlanYearly.INSTANCE)
                            || it.getStoredBoolean(SubscriptionPlanLifetime)
                            || it.getStoredBoolean(SubscriptionPlanTrial)
                },
            )
        } else null

        if (activatedAdConfig != null) {
            return (requireActivity() as OnboardingActivity).createNativeAdHelper(activatedAdConfig)
        }
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These checks run before super.onViewCreated, so a layout that lacks one of the ids fails
        // at once with IllegalArgumentException and the given message.
        require(view.findViewById<View?>(R.id.nativeAdView) != null) {
            "Require id nativeAdView as FrameLayout for fragment_onboarding_ad_full_screen.xml"
        }
        require(view.findViewById<View?>(R.id.shimmer_container_native) != null) {
            "Require id shimmer_container_native as ShimmerFrameLayout for fragment_onboarding_ad_full_screen.xml"
        }
        require(view.findViewById<View?>(R.id.fullScreenDefaultView) != null) {
            "Require id fullScreenDefaultView as View for fragment_onboarding_ad_full_screen.xml"
        }

        super.onViewCreated(view, savedInstanceState)

        // Observe viewModel to update dots indicator visibility.
        viewModel.observe(viewLifecycleOwner) { shouldShow ->
            val activity = activity as? VslTemplate2OnboardingActivity ?: return@observe
            activity.getDotsIndicator().visibility =
                if (shouldShow) View.VISIBLE else View.INVISIBLE
        }
    }
}
