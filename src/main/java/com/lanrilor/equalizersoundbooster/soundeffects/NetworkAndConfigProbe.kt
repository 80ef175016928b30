package com.lanrilor.equalizersoundbooster.soundeffects

import android.net.ConnectivityManager

class NetworkAndConfigProbe(private val fragment: NativeFullScreenFragment, private val kind: Int) :
    () -> Any {
    /**
     * Kind 0 builds the show/skip signal. Any other kind reads the screen type argument and throws
     * if it is missing.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            val cm = fragment.requireActivity().getSystemService("connectivity") as ConnectivityManager
            // A missing network info counts as offline.
            val network = cm.activeNetworkInfo?.isConnected ?: false
            // Offline and none of the full-screen native ads has been preloaded.
            val freq = !network &&
                       !NativeAdPreloader.instance.preloadCache().isPreloaded("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR") && 
                       !NativeAdPreloader.instance.preloadCache().isPreloaded("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1") && 
                       !NativeAdPreloader.instance.preloadCache().isPreloaded("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2") && 
                       !NativeAdPreloader.instance.preloadCache().isPreloaded("PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE")
            val flags = RemoteFlags.store
            val anyFullScreenEnabled = flags.isEnabled(FullScreenFloorFlag) ||
                                       flags.isEnabled(FullScreenFloorFirstFlag) ||
                                       flags.isEnabled(FullScreenFloorSecondFlag) ||
                                       flags.isEnabled(FullScreenAllPriceFlag)
            
            // True when every full-screen flag is off, or when the device is offline and none of
            // the four ads is preloaded.
            MainThreadLiveData(!anyFullScreenEnabled || freq)
        }
        else -> fragment.arguments?.getParcelable<OnboardingScreenType>("ARG_SCREEN_TYPE")
            ?: throw IllegalArgumentException("No arguments for ARG_SCREEN_TYPE")
    }
}
