/*
 * Base styler for the system bars. applyWindowStyle is an empty hook that subclasses may override.
 * applySystemBarStyles makes the window draw edge to edge, picks each bar's color from its style
 * according to that bar's dark flag, and sets the icon appearance so it contrasts with the bar.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat as DecorWindowHelper
import androidx.core.view.WindowInsetsControllerCompat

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
        // Lets content draw behind the status and navigation bars.
        DecorWindowHelper.setDecorFitsSystemWindows(window, false)
        window.setStatusBarColor(if (statusBarDark) statusBarStyle.darkColor else statusBarStyle.lightColor)
        window.setNavigationBarColor(if (navigationBarDark) navigationBarStyle.darkColor else navigationBarStyle.lightColor)
        // WindowInsetsControllerCompat picks the insets controller by SDK level (35 and up, 30 to 34, below 30).
        val controller = WindowInsetsControllerCompat(window, view)
        // A bar marked light gets dark icons, so a bar that is not dark is marked light.
        controller.isAppearanceLightStatusBars = !statusBarDark
        controller.isAppearanceLightNavigationBars = !navigationBarDark
    }
}
