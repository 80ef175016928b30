/*
 * Callback for a selected item, given as a coroutine Segment, and its row index.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlinx.coroutines.internal.Segment;

public interface SelectionListener {

  void onItemSelected(Segment cancelCause, int currentRow);
}
