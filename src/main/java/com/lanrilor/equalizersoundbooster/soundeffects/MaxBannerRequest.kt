/*
 * Pairs the hosting activity with its ad unit; the request's unit id is read from that unit on
 * each call.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Activity
import com.lanrilor.equalizersoundbooster.soundeffects.OnlyId as AdUnitId

/**
 * One AppLovin MAX banner request.
 */
internal class MaxBannerRequest(
    val activity: Activity,
    val adUnit: AdUnitId
) : AdRequestParams {
    override fun getAdUnitId(): String = adUnit.adUnitId
}
