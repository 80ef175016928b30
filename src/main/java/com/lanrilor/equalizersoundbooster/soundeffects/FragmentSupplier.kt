/*
 * Supplies one of two values from a TextPageFragment, picked by the kind fixed at construction. As
 * a Function0 it is invoked with no arguments. Kind 0 computes a boolean from network state,
 * preload status and remote flags, then wraps it in a MainThreadLiveData. Every other kind returns
 * the fragment's ARG_SCREEN_TYPE parcelable argument. Both paths read the fragment at call time,
 * so it must be attached, and the second path also needs its arguments set.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import android.net.ConnectivityManager
import com.lanrilor.equalizersoundbooster.soundeffects.MainThreadLiveData as BoolState
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingAdFullScreen as ScreenType
import com.lanrilor.equalizersoundbooster.soundeffects.OnboardingNativeFlag2.ONBOARDING_NATIVE_FLAG as SubscriptionPlanMonthly

class FragmentSupplier(
    private val fragment: TextPageFragment,
    private val kind: Int
) : Function0<Any> {

    override fun invoke(): Any {
        when (kind) {
            // noFullResumeWithPreload
            0 -> {
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity.
                val context = fragment.requireActivity()
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // A null active network counts as offline, and while online the && chain below
                // stops early, so no preload key is checked.
                val isOnline = (cm.activeNetworkInfo?.isConnected == true)

                // Preloads are only consulted while offline
                val isOfflineWithoutPreload = !isOnline &&
                        !PreloadManager.getInstance().isPreloaded("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")
                        && !PreloadManager.getInstance().isPreloaded(
                    "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1"
                )
                        && !PreloadManager.getInstance().isPreloaded(
                    "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2"
                )
                        && !PreloadManager.getInstance().isPreloaded("PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE")

                val store = RemoteFlags.flags
                val isPremium = store.isEnabled(SubscriptionPlanMonthly) ||
                        store.isEnabled(SubscriptionPlanYearly.INSTANCE) ||
                        store.isEnabled(SubscriptionPlanLifetime) ||
                        store.isEnabled(SubscriptionPlanTrial)

                // True when none of the four flags is on, or when offline with none of the four
                // keys preloaded. For example, online with one flag on gives false, while offline
                // with nothing preloaded gives true even with a flag on.
                val noFullResumeWithPreload = !isPremium || isOfflineWithoutPreload
                return BoolState(noFullResumeWithPreload)
            }

            // ARG_SCREEN_TYPE
            else -> {
                // Throws IllegalArgumentException when the fragment has no arguments or the key is
                // absent, so no null is ever returned.
                return fragment.arguments?.getParcelable<ScreenType>("ARG_SCREEN_TYPE")
                    ?: throw IllegalArgumentException("No arguments for ARG_SCREEN_TYPE")
            }
        }
    }
}
