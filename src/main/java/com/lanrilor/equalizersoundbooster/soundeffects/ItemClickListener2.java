/*
 * Callback given a clicked list item and its position, which returns nothing.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface ItemClickListener2 {
  void onItemClick(ListItem2 item, int position);
}
