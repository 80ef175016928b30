package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.Window

/**
 * This class applies dark window attributes, and its superclass is WindowStyleBase.
 */
class WindowStyleDark : WindowStyleBase() {
    override fun applyWindowStyle(window: Window) {
        WindowAttributesHelper.applyDarkAttributes(window.getAttributes())
    }
}
