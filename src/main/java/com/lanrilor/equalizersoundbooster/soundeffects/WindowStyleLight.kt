/*
 * Its window hook passes the window's layout attributes to WindowAttributesHelper.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.Window

open class WindowStyleLight : SystemBarStyler() {
    override fun applyWindowStyle(window: Window) {
        WindowAttributesHelper.applyAttributes(window.getAttributes())
    }
}
