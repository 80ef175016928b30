/*
 * Returns one of two values for a full-screen onboarding fragment, chosen by kind. Kind 0 yields a
 * MainThreadLiveData flag computed from connectivity, the preload state of four ads and four
 * remote flags. Any other kind yields the screen type stored under ARG_SCREEN_TYPE in the fragment
 * arguments. Nothing is cached, so each invoke recomputes the value.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.net.ConnectivityManager
import com.lanrilor.equalizersoundbooster.soundeffects.FullScreenAdOnboardingFragment as NativeFullScreenFragment
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingAdFullScreen as OnboardingScreenType
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingNativeFlag2.ONBOARDING_NATIVE_FLAG as FullScreenFloorFlag
import com.lanrilor.equalizersoundbooster.soundeffects.SubscriptionPlanYearly.INSTANCE as FullScreenFloorFirstFlag
import com.lanrilor.equalizersoundbooster.soundeffects.SubscriptionPlanLifetime as FullScreenFloorSecondFlag
import com.lanrilor.equalizersoundbooster.soundeffects.SubscriptionPlanTrial as FullScreenAllPriceFlag

class NetworkAndConfigProbe(private val fragment: NativeFullScreenFragment, private val kind: Int) :
    () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            val cm = fragment.requireActivity().getSystemService("connectivity") as ConnectivityManager
            // A null activeNetworkInfo, meaning no active network, counts as offline, just like a
            // network that exists but is not connected.
            val network = cm.activeNetworkInfo?.isConnected ?: false
            // Offline and none of the full-screen native ads has been preloaded.
            val freq = !network &&
                       !PreloadManager.getInstance().isPreloaded("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR") && 
                       !PreloadManager.getInstance().isPreloaded("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1") && 
                       !PreloadManager.getInstance().isPreloaded("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2") && 
                       !PreloadManager.getInstance().isPreloaded("PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE")
            val flags = RemoteFlags.flags
            val anyFullScreenEnabled = flags.isEnabled(FullScreenFloorFlag) ||
                                       flags.isEnabled(FullScreenFloorFirstFlag) ||
                                       flags.isEnabled(FullScreenFloorSecondFlag) ||
                                       flags.isEnabled(FullScreenAllPriceFlag)
            
            // True when every full-screen flag is off, whatever the network state. Otherwise it is
            // true only when offline with none of the four ads preloaded. For example, one flag on
            // and online gives false, while one flag on, offline and nothing preloaded gives true.
            MainThreadLiveData(!anyFullScreenEnabled || freq)
        }
        else -> fragment.arguments?.getParcelable<OnboardingScreenType>("ARG_SCREEN_TYPE")
            ?: throw IllegalArgumentException("No arguments for ARG_SCREEN_TYPE")
    }
}
