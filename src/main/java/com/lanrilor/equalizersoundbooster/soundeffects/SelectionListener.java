package com.lanrilor.equalizersoundbooster.soundeffects;

public interface SelectionListener {

  /**
   * Receives the cancel cause together with the row currently selected.
   */
  void onItemSelected(CancelCause cancelCause, int currentRow);
}
