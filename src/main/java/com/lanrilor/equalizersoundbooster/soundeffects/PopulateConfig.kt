package com.lanrilor.equalizersoundbooster.soundeffects

import android.widget.FrameLayout

/**
 * Where a banner is shown: its container, the container's background colour and where dividers
 * go around the ad.
 */
class PopulateConfig(
    @JvmField val container: FrameLayout,
    @JvmField val backgroundColor: Int,
    @JvmField val dividerPosition: AdPlacement2,
)
