/*
 * Sets an activity's status and navigation bar colours and their dark or light appearance for
 * edge-to-edge drawing. It builds one style per bar, reads dark mode from the decor view's
 * resources, picks a styler class by SDK level, and then applies the bar styles before the window
 * style.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.graphics.Color
import android.os.Build
import androidx.activity.ComponentActivity as BaseComponentActivity

object StatusBarStyler {
    @JvmField
    val scrimLight = Color.argb(0xE6, 0xFF, 0xFF, 0xFF)
    @JvmField
    val scrimDark = Color.argb(0x80, 0x1B, 0x1B, 0x1B)

    @JvmStatic
    fun BaseComponentActivity.setEdgeToEdgeStyle() {

        val isDarkMode = ConverterLambda.resourcesUiModeConverter

        val statusStyle = StatusBarStyle(0, 0)
        val navStyle = StatusBarStyle(
            scrimLight,
            scrimDark,
        )

        val decorView = window.decorView
        // Both flags come from the same converter on the same resources, so both bars always get
        // the same dark setting.
        val statusBarIsDark = isDarkMode.invoke(decorView.resources) as Boolean
        val navigationBarIsDark = isDarkMode.invoke(decorView.resources) as Boolean

        // Checked from the newest level down: R and above gets WindowStyleDark, Q gets
        // WindowStyleLight, P gets WindowStyleBase, and older levels get the base SystemBarStyler.
        val styler: SystemBarStyler = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> WindowStyleDark()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> WindowStyleLight()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> WindowStyleBase()
            else -> SystemBarStyler()
        }
        styler.applySystemBarStyles(
            statusStyle,
            navStyle,
            window,
            decorView,
            statusBarIsDark,
            navigationBarIsDark
        )
        styler.applyWindowStyle(window)
    }
}
