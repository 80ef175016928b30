/*
 * Changes the passed LayoutParams in place and returns nothing, so the caller's own params object
 * ends up carrying the cutout mode.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.WindowManager

/**
 * Window attributes of the edge-to-edge first-open screens.
 */
object WindowAttributesHelper {
    /**
     * Lets the content reach into a display cutout along the short edges; needs API 28.
     */
    fun applyAttributes(lp: WindowManager.LayoutParams) {
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}
