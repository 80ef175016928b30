/*
 * Shared state of a submenu cascade: the handler posts to the main thread, and entries is a
 * mutable list that callers edit directly.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Handler
import android.os.Looper

/**
 * A cascade of open submenus: the menus showing, outermost first, and the handler on which a
 * hovered item's submenu opens after a short delay.
 */
class InitScheduler {
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    val entries = ArrayList<InitEntry>()
}
