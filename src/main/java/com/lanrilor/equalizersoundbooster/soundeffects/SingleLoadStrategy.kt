/*
 * Loads ads from a single ad unit through the inherited loadAd, asks for adCount ads and logs the
 * result.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import com.lanrilor.equalizersoundbooster.soundeffects.OnlyId as AdUnitId

class SingleLoadStrategy(
    val adUnitId: AdUnitId,
    val adCount: Int
) : LoadStrategy() {

    constructor(adUnitId: String, adCount: Int) : this(AdUnitId(adUnitId), adCount)

    override suspend fun loadAd(context: Context): AdResult {
        // The cast throws if the base loader returns anything other than an AdResult.
        return  (loadAd(context, adUnitId, adCount, false) as AdResult)
            .also { logAdState("load native ad single with result: $adUnitId $it") }
    }
}
