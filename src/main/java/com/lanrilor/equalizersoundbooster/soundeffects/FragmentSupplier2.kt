/*
 * Computes, on each invoke, one of two values for an OnboardingAdFragment, chosen by i. Index 0
 * yields a MainThreadLiveData holding a boolean built from remote flags, network state and preload
 * state. Any other index yields the screen type parcelled into the fragment's arguments.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import android.net.ConnectivityManager
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingNativeFlag2.ONBOARDING_NATIVE_FLAG as SubscriptionPlanMonthly

class FragmentSupplier2(val f: OnboardingAdFragment, val i: Int): Function0<Any?> {
    override fun invoke(): Any? {
        when(i){
            0 -> {
                val cm = f.requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = cm.activeNetworkInfo
                // This only counts when there is no connected network. It is then true when none
                // of the four preload keys has been preloaded.
                val offlineWithoutPreload =  if(networkInfo?.isConnected == true){
                    false
                } else {
                    !PreloadManager.getInstance().isPreloaded(
                        "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR"
                    ) && !PreloadManager.getInstance().isPreloaded(
                        "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1"
                    ) && !PreloadManager.getInstance().isPreloaded(
                        "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2"
                    ) && !PreloadManager.getInstance().isPreloaded(
                        "PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE"
                    )
                }
                // True when all four remote flags are disabled, or when the device is offline and
                // nothing is preloaded.
                return MainThreadLiveData(!(RemoteFlags.flags.isEnabled(SubscriptionPlanMonthly)
                        || RemoteFlags.flags.isEnabled(SubscriptionPlanYearly.INSTANCE)
                        || RemoteFlags.flags.isEnabled(SubscriptionPlanLifetime)
                        || RemoteFlags.flags.isEnabled(SubscriptionPlanTrial))
                        || offlineWithoutPreload)
            }
            else ->{
                val fullScreenType = f.arguments?.getParcelable<OnboardingAdFullScreen>("ARG_SCREEN_TYPE")
                // A missing argument throws instead of returning null.
                return  fullScreenType ?: throw IllegalArgumentException("No arguments for ARG_SCREEN_TYPE")
            }
        }
    }
}
