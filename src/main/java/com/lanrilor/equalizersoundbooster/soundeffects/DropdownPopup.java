/*
 * Holds one flag; setListSelectionHidden only stores it, and nothing here redraws the list.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A drop-down popup list that can hide the highlight of its selected row.
 */
public class DropdownPopup {
    public boolean listSelectionHidden;

    public void setListSelectionHidden(boolean hidden) {
        this.listSelectionHidden = hidden;
    }
}
