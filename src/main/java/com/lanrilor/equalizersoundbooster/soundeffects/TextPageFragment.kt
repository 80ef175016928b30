/*
 * Full-screen onboarding page that hosts a native ad and shows or hides the dots indicator from a
 * loading flag. createNativeAdHelper picks preloaded ads by key and by feature flags, then builds
 * a config, or returns null so that no helper is made. onBeforeAdLoad posts true to loadingState.
 * Its observer, registered in onViewCreated after the required views are checked, reruns
 * updateNextButtonVisibility.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.elrino.firstopen.vsltemplate3.onboarding.VslTemplate3OnboardingActivity
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class TextPageFragment : OnboardingNativeAdFragment2() {
    
    /**
     * Both suppliers are resolved lazily, so screen and loadingState are only created when first
     * read.
     */
    private val screenLazy = lazy(FragmentSupplier(this, 1))
    private val screen by screenLazy

    override fun getLayoutId(): Int {
        return (screen as OnboardingAdFullScreen).layoutId
    }

    private val loadingStateLazy = lazy(FragmentSupplier(this, 0))
    val loadingState: MainThreadLiveData<Boolean>
        get() = loadingStateLazy.value as MainThreadLiveData<Boolean>

    /**
     * Both lookups need a created view, so they fail if called before onViewCreated or after the
     * view is gone.
     */
    override fun getNativeAdView(): FrameLayout {
        return requireView().findViewById(R.id.nativeAdView)
    }

    override fun getShimmerContainer(): ShimmerFrameLayout {
        return requireView().findViewById(R.id.shimmer_container_native)
    }

    override fun updateNextButtonVisibility() {
        nativeAdHelper?.let { helper ->
            lifecycleScope.launch {
                helper.isAdAvailable.firstOrNull()
            }
        }
        (activity as VslTemplate3OnboardingActivity).getDotsIndicator().visibility =
            if (loadingState.value == false) View.INVISIBLE else View.VISIBLE
        super.updateNextButtonVisibility()
    }

    override fun setNextButtonListener() {
        requireView().findViewById<View?>(R.id.btnNextOnboarding)?.setOnClickListener(com.facebook.internal.ScreenClickListener(this, 15))
    }

    override fun onBeforeAdLoad() {
        loadingState.postValue(true)
    }

    override fun createNativeAdHelper(): NativeAdHelper? {
        // Takes the first preloaded key in this order; if none of the three keys is preloaded,
        // floor1 is null.
        val floor1 = when {
            PreloadManager.getInstance().isPreloaded("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR") ->
                CloseableUtils.findPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")
            PreloadManager.getInstance().isPreloaded("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1") ->
                CloseableUtils.findPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1")
            PreloadManager.getInstance().isPreloaded("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2") ->
                CloseableUtils.findPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2")
            else -> null
        }

        val floor3 = CloseableUtils.findPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE")

        val adHolder = Template2Languages
        
        // With floor1 and the trial flag, the floor1 and floor3 units are paired, and without that
        // flag floor1's unit is used alone. Without floor1, any of the three flags pairs the
        // 2FLOOR ad with floor3; otherwise floor3's unit or null is used.
        val policyPreload = when {
            floor1 != null -> {
                val finalPreloadPolicy = if (adHolder.isEnabled(SubscriptionPlanTrial)) {
                    AdUnitIdDouble(
                        (floor1.adUnitId as AdUnitIdSingle).adUnitId,
                        (floor3!!.adUnitId as AdUnitIdSingle).adUnitId
                    )
                } else {
                    floor1.adUnitId
                }
                finalPreloadPolicy
            }
            adHolder.isEnabled(
                OnboardingNativeFlag2.ONBOARDING_NATIVE_FLAG
            ) || adHolder.isEnabled(SubscriptionPlanYearly.INSTANCE) ||
                    adHolder.isEnabled(SubscriptionPlanLifetime) -> {
                val floor = CloseableUtils.findPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")!!

                AdUnitIdDouble(
                    (floor.adUnitId as AdUnitIdSingle).adUnitId,
                    (floor3!!.adUnitId as AdUnitIdSingle).adUnitId
                )
            }
            else -> floor3?.adUnitId
        }


        // The sequence and the preload key come from floor1 when it is present, else from floor3.
        val policy = floor1?.sequence ?: floor3?.sequence

        val canPreloadKey = floor1?.preloadKey ?: floor3?.preloadKey

        // A missing unit, sequence or key yields no config. Example: with no floor1, floor3
        // present and no flags enabled, the config gets floor3's unit, sequence and key, with the
        // click flag false.
        val floors = if (policyPreload != null && policy != null && !canPreloadKey.isNullOrEmpty()) {
            val isPctClickNativeFull =
                adHolder.isEnabled(
                    OnboardingNativeFlag2.ONBOARDING_NATIVE_FLAG
                )
                        || adHolder.isEnabled(
                    SubscriptionPlanYearly.INSTANCE
                )
                        || adHolder.isEnabled(SubscriptionPlanLifetime)
                        || adHolder.isEnabled(SubscriptionPlanTrial)

            NativeConfig(policyPreload, policy, null, true, canPreloadKey, isPctClickNativeFull)
        } else {
            null
        }

        if (floors == null) return null

        return (requireActivity() as OnboardingActivity).createNativeAdHelper(floors)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These checks fail fast with a message naming the missing view before the base class runs
        // its own setup.
        requireNotNull(view.findViewById<View?>(R.id.nativeAdView)) {
            "Require id nativeAdView as FrameLayout for fragment_onboarding_ad_full_screen.xml"
        }
        requireNotNull(view.findViewById<View?>(R.id.shimmer_container_native)) {
            "Require id shimmer_container_native as ShimmerFrameLayout for fragment_onboarding_ad_full_screen.xml"
        }
        requireNotNull(view.findViewById<View?>(R.id.fullScreenDefaultView)) {
            "Require id fullScreenDefaultView as View for fragment_onboarding_ad_full_screen.xml"
        }
        super.onViewCreated(view, savedInstanceState)
        // Registered with viewLifecycleOwner, so the observer is bound to this view's lifecycle
        // rather than to the fragment's.
        loadingState.observe(viewLifecycleOwner) {
            updateNextButtonVisibility()
        }
    }
}
