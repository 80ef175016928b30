/*
 * Runs once when posted. It first closes the following entry's context, passing false, then has
 * menu open the item's submenu.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder

/**
 * The delayed step of hovering a menu item: the menu shown after the hovered one closes, then an
 * enabled item with a submenu opens it.
 */
class ScheduledInitTask(
    private val owner: SettingsEventHandler,
    private val following: InitEntry?,
    private val item: MenuItem?,
    private val menu: MenuBuilder?,
    private val kind: Int
) : Runnable {
    override fun run() {
        following?.context?.close(false)
        // A null item, a disabled item or an item without a submenu gets only the close step;
        // flags 0 asks for no extra action options.
        if (item != null && item.isEnabled && item.hasSubMenu()) {
            menu?.performItemAction(item, 0)
        }
    }
}
