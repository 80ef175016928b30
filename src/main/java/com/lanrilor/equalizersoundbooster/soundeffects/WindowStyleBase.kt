/*
 * Adds the cutout mode to the system bar styling by editing the window's own attributes object in
 * place.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.Window

/**
 * System bar styler of API 28: the content may also reach into a display cutout along the short
 * edges.
 */
open class WindowStyleBase : SystemBarStyler() {
    override fun applyWindowStyle(window: Window) {
        WindowAttributesHelper.applyAttributes(window.getAttributes())
    }
}
