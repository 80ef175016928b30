package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.View
import android.view.Window

// A toolbar's home item: the toolbar view and title it is built from, the window callback that
// receives its selection, and whether the menu is ready (selections go through only then).
class MenuHolder(
    val view: View,
    val title: CharSequence?,
    val callback: Window.Callback?,
    val isVisible: Boolean
)
