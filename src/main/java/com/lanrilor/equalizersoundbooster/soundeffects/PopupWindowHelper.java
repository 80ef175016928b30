/*
 * Static helper that passes a touch-modal flag straight to the given PopupWindow.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.widget.PopupWindow;

public abstract class PopupWindowHelper {

    public static void applyTouchModal(PopupWindow popupWindow, boolean value) {
        popupWindow.setTouchModal(value);
    }
}
