package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Colours of one system bar: lightColor in light mode, darkColor in dark mode.
 */
class StatusBarStyle(val lightColor: Int, val darkColor: Int)
