/*
 * Onboarding page that shows a full-screen native ad, with its layout taken from the fragment
 * arguments. The fragment picks the ad configuration from whichever preload keys are ready and
 * builds a NativeConfig from it. The host OnboardingActivity then creates the ad helper from that
 * config. The layout must contain the ad container, the shimmer and the default view, which are
 * checked before the base class sets up the view. The cappingState LiveData, set to true just
 * before loading, drives whether the host's page indicator is visible.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.elrino.firstopen.vsltemplate1.onboarding.VslFOOnboardingActivity
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.launch

class OnboardingAdFragment : OnboardingNativeAdFragment2() {

    /**
     * Read lazily from the arguments under "ARG_SCREEN_TYPE". The !! throws if the argument is
     * absent, and getLayoutId depends on this value.
     */
    private val adConfig: OnboardingAdFullScreen by lazy { requireArguments().getParcelable<OnboardingAdFullScreen>("ARG_SCREEN_TYPE")!! }
    /**
     * Only an explicit false hides the host's page indicator. True or no value leaves it visible.
     */
    val cappingState: MainThreadLiveData<Boolean> by lazy { MainThreadLiveData<Boolean>() }

    override fun getNativeAdView(): FrameLayout = requireView().findViewById(R.id.nativeAdView)

    override fun getShimmerContainer(): ShimmerFrameLayout =
        requireView().findViewById(R.id.shimmer_container_native)

    override fun setNextButtonListener() {
        // If the layout has no btnNextOnboarding, no listener is set. A click advances the page
        // only when the host is an OnboardingActivity; other hosts do nothing.
        requireView().findViewById<View>(R.id.btnNextOnboarding)?.run {
            setOnClickListener {
                (requireActivity() as? OnboardingActivity)?.goToNextPage()
            }
        }
    }

    override fun createNativeAdHelper(): NativeAdHelper? {
        // The three 2FLOOR keys are tried in a fixed order, and the first preloaded one wins. For
        // example, if only the _1 key is preloaded, its config is used. If none is preloaded, the
        // value is null.
        val adFullScrPriceConfig =
            if (PreloadManager.getInstance().isPreloaded("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR"))
                CloseableUtils.findPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")
            else if (PreloadManager.getInstance().isPreloaded("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1"))
                CloseableUtils.findPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1")
            else if (PreloadManager.getInstance().isPreloaded("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2"))
                CloseableUtils.findPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2")
            else null
        val adFullScrAllPriceConfig =
            CloseableUtils.findPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE")
        // There are four cases. A price config plus the trial flag pairs that config's id with the
        // all-price id. A price config alone uses its own id. No price config but the native,
        // yearly or lifetime flag pairs the first 2FLOOR id with the all-price id. Otherwise the
        // all-price id is used, or null. The paired cases expect single ids and an all-price ad to
        // be found.
        val adUnitId = if (adFullScrPriceConfig != null) {
            if (RemoteFirstOpenConfig.getStoredBoolean(SubscriptionPlanTrial)) {
                AdUnitIdDouble(
                    (adFullScrPriceConfig.adUnitId as AdUnitIdSingle).adUnitId,
                    (adFullScrAllPriceConfig!!.adUnitId as AdUnitIdSingle).adUnitId
                )
            } else {
                adFullScrPriceConfig.adUnitId
            }
        } else if (RemoteFirstOpenConfig.getStoredBoolean(OnboardingNativeFlag2.ONBOARDING_NATIVE_FLAG) ||
            RemoteFirstOpenConfig.getStoredBoolean(SubscriptionPlanYearly.INSTANCE) ||
            RemoteFirstOpenConfig.getStoredBoolean(SubscriptionPlanLifetime)
        ) {
            val adFullScrPriceConfig2 = CloseableUtils.findPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")
            AdUnitIdDouble(
                (adFullScrPriceConfig2!!.adUnitId as AdUnitIdSingle).adUnitId,
                (adFullScrAllPriceConfig!!.adUnitId as AdUnitIdSingle).adUnitId
            )
        } else adFullScrAllPriceConfig?.adUnitId
        // The preload key and the sequence come from the price config when one was found, and
        // otherwise from the all-price config.
        val preloadKey =
            if (adFullScrPriceConfig != null && adFullScrPriceConfig.preloadKey != null) adFullScrPriceConfig.preloadKey else adFullScrAllPriceConfig?.preloadKey
        val sequence =
            if (adFullScrPriceConfig != null) adFullScrPriceConfig.sequence
            else adFullScrAllPriceConfig?.sequence
        // A missing ad unit id, a missing sequence or an empty preload key produces no config, so
        // no helper is created. The ad is high priority if any of the four flags is set.
        val nativeConfig = if (adUnitId == null || sequence == null || preloadKey.isNullOrEmpty()) null else NativeConfig(
            adUnitId,
            sequence,
            null,
            isPreloadable = true,
            preloadKey = preloadKey,
            isHighPriority = RemoteFirstOpenConfig.getStoredBoolean(OnboardingNativeFlag2.ONBOARDING_NATIVE_FLAG) ||
                RemoteFirstOpenConfig.getStoredBoolean(SubscriptionPlanYearly.INSTANCE) ||
                RemoteFirstOpenConfig.getStoredBoolean(SubscriptionPlanLifetime) ||
                RemoteFirstOpenConfig.getStoredBoolean(SubscriptionPlanTrial)
        )
        // The hard cast requires the host to be an OnboardingActivity.
        return nativeConfig?.run {
            (requireActivity() as OnboardingActivity).createNativeAdHelper(this)
        }
    }

    override fun getLayoutId() = adConfig.layoutId

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These checks run before super.onViewCreated, so a layout missing one of these views
        // fails with a message that names the view.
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

        // Observing with viewLifecycleOwner stops indicator updates once the view is destroyed.
        // The host must be a VslFOOnboardingActivity.
        cappingState.observe(viewLifecycleOwner) {
            (requireActivity() as VslFOOnboardingActivity).getIndicator().visibility =
                if (it == false) View.INVISIBLE else View.VISIBLE
        }
    }

    override fun onBeforeAdLoad() {
        // Marked true before loading, so the indicator stays visible while the ad loads.
        cappingState.value = true
    }

    override fun showNativeAd() {
        nativeAdHelper?.let { helper ->
            lifecycleScope.launch {
                helper.getAd()
            }
        }
        // Only an explicit false hides the indicator; an unset value keeps it visible.
        (activity as VslFOOnboardingActivity).getIndicator().visibility =
            if (cappingState.value == false) View.INVISIBLE else View.VISIBLE
        super.showNativeAd()
    }
}
