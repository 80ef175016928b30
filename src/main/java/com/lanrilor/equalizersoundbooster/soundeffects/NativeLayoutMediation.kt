package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The layout a native ad is shown in when the given mediation network served it.
 */
data class NativeLayoutMediation(
    val mediationType: AdNetworkType,
    val layoutId: Int
)
