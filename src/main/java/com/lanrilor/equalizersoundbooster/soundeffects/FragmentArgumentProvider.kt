/*
 * Supplies one of two values for an onboarding fragment, chosen by kind. Kind 0 gives a boolean
 * holder that combines network state, native-ad preload state and four plan flags. Any other kind
 * gives the screen-type parcelable from the fragment's arguments.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import android.net.ConnectivityManager
import com.lanrilor.equalizersoundbooster.soundeffects.MainThreadLiveData as BoolState
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingNativeFlag2.ONBOARDING_NATIVE_FLAG as SubscriptionPlanMonthly

class FragmentArgumentProvider(
    private val fragment: OnboardingFragment,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        if (kind == 0) {
            val cm = fragment.requireActivity()
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetworkInfo
            // A null activeNetworkInfo counts as having no network.
            val hasNetwork = activeNetwork?.isConnected == true
            val ao = AdConfigHolder.instance
            // Offline and none of the native ads has been preloaded
            val showAd2Floor = !hasNetwork &&
                !ao.preloader().isPreloaded("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR") &&
                !ao.preloader().isPreloaded("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1") &&
                !ao.preloader().isPreloaded("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2") &&
                !ao.preloader().isPreloaded("PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE")
            val rf = DefaultsHolder.DEFAULT
            // If any of the four plan flags is enabled, the result is the
            // offline-and-nothing-preloaded check. For example, being online with one flag on
            // gives false. With all four flags off, the result is true whatever the network or
            // preload state.
            val showAd1RStage = if (rf.isEnabled(SubscriptionPlanMonthly) || rf.isEnabled(SubscriptionPlanYearly.INSTANCE) || rf.isEnabled(SubscriptionPlanLifetime) || rf.isEnabled(SubscriptionPlanTrial)) {
                showAd2Floor
            } else {
                true
            }
            return BoolState(showAd1RStage)
        } else {
            val args = fragment.arguments
            // Null arguments and a missing ARG_SCREEN_TYPE entry both throw
            // IllegalArgumentException.
            return args?.getParcelable<OnboardingAdFullScreen>("ARG_SCREEN_TYPE")
                ?: throw IllegalArgumentException("No arguments for ARG_SCREEN_TYPE")
        }
    }
}
