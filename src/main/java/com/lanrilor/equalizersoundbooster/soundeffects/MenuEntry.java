package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Groups a menu window, its popup helper and a position; set once.
 */
public final class MenuEntry {
    public final MenuWindow item;
    public final MenuPopupHelper menu;
    public final int position;

    public MenuEntry(MenuWindow item, MenuPopupHelper menu, int position) {
        this.item = item;
        this.menu = menu;
        this.position = position;
    }
}
