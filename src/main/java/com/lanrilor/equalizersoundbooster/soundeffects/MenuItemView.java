package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Implemented by views that show a MenuItemData, given through initialize.
 */
public interface MenuItemView {
    MenuItemData getItemData();

    void initialize(MenuItemData menuItemData, int i);
}
