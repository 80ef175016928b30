/*
 * Banner format object whose layout step runs the base banner layout, then forces the banner
 * container to full parent width and to a height taken from the banner_height dimension plus five
 * pixels.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import android.view.ViewGroup
import com.applovin.mediation.ads.MaxAdView
import kotlinx.coroutines.CancellableContinuation

object BannerAdFormat : BannerFormatBase() {

    fun loadAd(
        request: AdRequestParams,
        callback: CancellableContinuation<BannerResult>,
        listener: AdLoadListener?
    ) {
        val maxRequest = request as MaxBannerRequest

        // Create banner view
        MaxAdView(null as String?, null as Context?)

        listener?.let { SyncLock().add(it) }
        throw NullPointerException()
    }

    override fun applyBannerLayout(
        populateConfig: PopulateConfig,
        result: LoadedState
    ) {
        super.applyBannerLayout(populateConfig, result)

        populateConfig.layout.apply {
            // Get banner height from dimension resources
            val heightFromRes = resources.getDimensionPixelSize(R.dimen.banner_height)

            // Configure layout parameters
            val params = layoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            // The dimension is already in pixels, so a 50 px banner_height gives a 55 px tall
            // container.
            params.height = heightFromRes + 5
            // Reassigning layoutParams makes the view request a new layout with the changed size.
            layoutParams = params
        }
    }
}
