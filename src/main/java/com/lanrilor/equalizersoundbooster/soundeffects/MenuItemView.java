/*
 * Declares a view that receives a menu item plus an int and exposes that item.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface MenuItemView {
    androidx.appcompat.view.menu.MenuItemImpl getItemData();

    void initialize(androidx.appcompat.view.menu.MenuItemImpl menuItemData, int i);
}
