/*
 * Shows the full-screen ad page. The screen type from the arguments picks the layout, a preloaded
 * ad, if there is one, becomes the page's ad helper, and the next button is wired once the view
 * exists.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.elrino.firstopen.vsltemplate4.VslOnboardingNextButton
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Third onboarding page of template 4: a full-screen native ad over the page the config names;
 * without an ad the page's default view shows.
 */
class OnboardingFragment : OnboardingNativeAdFragment2() {

    /**
     * Read lazily on first use, which is getLayoutId during view creation. Missing arguments make
     * requireArguments throw, and a missing screen type throws the message below.
     */
    private val screen by lazy {
        requireArguments().getParcelable<OnboardingAdFullScreen>("ARG_SCREEN_TYPE")
            ?: throw IllegalArgumentException("No arguments for ARG_SCREEN_TYPE")
    }

    /**
     * Set while the page's ad loads.
     */
    val loadingState = MutableStateFlow(false)

    var startTimeMillis: Long = 0L

    override fun getLayoutId(): Int = screen.layoutId

    /**
     * requireView throws before the view exists and after it is destroyed, so these lookups must
     * stay within the view's lifetime.
     */
    override fun getNativeAdView(): FrameLayout = requireView().findViewById(R.id.nativeAdView)

    override fun getShimmerContainer(): ShimmerFrameLayout = requireView().findViewById(R.id.shimmer_container_native)

    /**
     * The ad preloaded for the full-screen page, under its first preload key that holds one.
     */
    override fun createNativeAdHelper(): NativeAdHelper? =
        CloseableUtils.findPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")
            ?.let { (requireActivity() as OnboardingActivity).createNativeAdHelper(it) }

    override fun setNextButtonListener() {
        val button = requireView().findViewById<VslOnboardingNextButton>(R.id.btnNextOnboarding)
        // The button's first state follows the FlagKey flag in the default config.
        button.setFirstState(DefaultsHolder.DEFAULT.isEnabled(FlagKey.INSTANCE))
        button.setOnClickListener(OnboardingClickListener(3, button, this))
    }

    override fun onPageVisible() {
        // The time is stamped before super.onPageVisible runs, so anything that call starts sees
        // the time of this visit.
        startTimeMillis = System.currentTimeMillis()
        super.onPageVisible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These checks run before super.onViewCreated because super calls setNextButtonListener,
        // which looks up btnNextOnboarding. A wrong layout therefore fails here with a clear
        // message instead of failing inside that lookup.
        require(view.findViewById<View?>(R.id.fullScreenDefaultView) != null) {
            "Require id fullScreenDefaultView as View for fragment_onboarding_ad_full_screen.xml"
        }
        require(view.findViewById<View?>(R.id.btnNextOnboarding) != null) {
            "Require id btnNextOnboarding as View for fragment_onboarding_ad_full_screen.xml"
        }
        super.onViewCreated(view, savedInstanceState)
    }
}
