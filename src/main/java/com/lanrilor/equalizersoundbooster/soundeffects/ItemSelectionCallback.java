/*
 * Callback told which list item was selected, without its position.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface ItemSelectionCallback {

  void onItemSelected(ListItem2 item);
}
