/*
 * Callback given a list item, its position and its type, which answers with a boolean.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface ItemCheckValidator {

  boolean onItemCheck(ListItem2 item, int position, int itemType);
}
