package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Base type of the list items (ListItem).
 */
public interface ItemBase {
}
