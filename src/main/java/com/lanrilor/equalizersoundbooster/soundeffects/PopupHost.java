/*
 * Plain holder; popup is a public field that any caller may replace.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Owner of a drop-down popup list; popup stays null until the list is shown.
 */
public class PopupHost {
    public DropdownPopup popup;
}
