/*
 * Callback handed a single boolean state when something is toggled.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface ToggleListener {
  void onToggle(boolean state);
}
