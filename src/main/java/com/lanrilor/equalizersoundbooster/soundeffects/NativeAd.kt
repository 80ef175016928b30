/*
 * Two instances are equal when their adUnitId values are equal.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

data class NativeAd(val adUnitId: AdParcelable) {
    override fun equals(other: Any?): Boolean =
        this === other || other is NativeAd && adUnitId == other.adUnitId
}
