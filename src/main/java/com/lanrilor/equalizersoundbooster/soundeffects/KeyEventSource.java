/*
 * AdEventSource that also handles key-down and key-up events, returning whether each was handled.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.KeyEvent;

public interface KeyEventSource extends AdEventSource {
    boolean handleKeyDown(KeyEvent keyEvent);

    boolean handleKeyUp(KeyEvent keyEvent);
}
