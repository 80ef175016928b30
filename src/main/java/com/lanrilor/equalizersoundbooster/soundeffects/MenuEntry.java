/*
 * Immutable holder that pairs a popup window with a menu builder and an int position;
 * TaskRunnable3 closes the held menu through it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class MenuEntry {
    public final androidx.appcompat.widget.MenuPopupWindow item;
    public final androidx.appcompat.view.menu.MenuBuilder menu;
    public final int position;

    public MenuEntry(androidx.appcompat.widget.MenuPopupWindow item, androidx.appcompat.view.menu.MenuBuilder menu, int position) {
        this.item = item;
        this.menu = menu;
        this.position = position;
    }
}
