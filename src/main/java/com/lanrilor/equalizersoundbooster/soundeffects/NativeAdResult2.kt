/*
 * Wraps a native ad result so it can pass as a full-screen ad result.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

data class NativeAdResult2(
    val nativeAd: NativeAdResult
) : AdFullScreenResult {
    override fun toString(): String = "NativeAd(nativeAd=$nativeAd)"
}
