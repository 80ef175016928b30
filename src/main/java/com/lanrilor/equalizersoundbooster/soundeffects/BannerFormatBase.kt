/*
 * Puts a loaded banner view into a slot's container and leaves sizing to subclasses.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.ViewGroup

/**
 * One ad network's banner handling. populate puts a loaded banner into its slot: the banner view
 * replaces whatever the container held, then applyBannerLayout sizes it.
 */
abstract class BannerFormatBase {
    open fun populate(populateConfig: PopulateConfig, result: LoadedState) {
        val view = result.bannerAd.view
        (view.parent as? ViewGroup)?.removeView(view)
        populateConfig.layout.removeAllViews()
        populateConfig.layout.addView(view)
        applyBannerLayout(populateConfig, result)
    }

    open fun applyBannerLayout(populateConfig: PopulateConfig, result: LoadedState) {}
}
