/*
 * Long-click callback given the item, its position and its type, which returns a boolean result.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface ItemLongClickListener {
   boolean onItemLongClick(ListItem2 item, int position, int itemType);
}
