/*
 * Overrides the base window hook so that the window's content always lays out into the display
 * cutout area.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.Window
import android.view.WindowManager

class WindowStyleDark : WindowStyleBase() {
    override fun applyWindowStyle(window: Window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    }
}
