package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Build
import android.view.View
import android.view.Window

open class SystemBarStyler {
    open fun applyWindowStyle(window: Window) {
    }

    open fun applySystemBarStyles(
        statusBarStyle: StatusBarStyle,
        navigationBarStyle: StatusBarStyle,
        window: Window,
        view: View,
        statusBarDark: Boolean,
        navigationBarDark: Boolean
    ) {
        // The content is laid out behind the system bars, so the bar colors set next show through.
        DecorWindowHelper.setDecorFitsSystemWindows(window, false)
        window.setStatusBarColor(if (statusBarDark) statusBarStyle.darkColor else statusBarStyle.lightColor)
        window.setNavigationBarColor(if (navigationBarDark) navigationBarStyle.darkColor else navigationBarStyle.lightColor)
        val viewSystemUi: ViewSystemUi = ViewSystemUi(view)
        val sdkInt: Int = Build.VERSION.SDK_INT
        // The insets controller is chosen by SDK level: 35 and up, 30 to 34, and a base version
        // below 30.
        val controller: InsetsControllerImpl = if (sdkInt >= 35) {
            InsetsControllerApi35(window, viewSystemUi)
        } else if (sdkInt >= 30) {
            InsetsControllerApi30(window, viewSystemUi)
        } else {
            InsetsControllerBase(window, viewSystemUi)
        }
        // A dark bar needs light icons, so the "light bars" flag is the negation of the dark flag.
        controller.setLightStatusBars(!statusBarDark)
        controller.setLightNavigationBars(!navigationBarDark)
    }
}
