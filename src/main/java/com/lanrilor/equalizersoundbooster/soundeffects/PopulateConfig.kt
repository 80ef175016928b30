package com.lanrilor.equalizersoundbooster.soundeffects

import android.widget.FrameLayout

/**
 * Where a loaded banner goes: the slot's container, the layout asked for, and the slot's position.
 */
data class PopulateConfig(
    val layout: FrameLayout,
    val layoutId: Int,
    val position: AdPlacement2
)
