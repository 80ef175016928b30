/*
 * Static helpers that set the enter or exit Transition of a PopupWindow; these PopupWindow setters
 * exist from API level 23, so callers need at least that level.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.transition.Transition;
import android.widget.PopupWindow;

public abstract class PopupTransitions {
    public static void applyEnterTransition(PopupWindow popupWindow, Transition transition) {
        popupWindow.setEnterTransition(transition);
    }

    public static void applyExitTransition(PopupWindow popupWindow, Transition transition) {
        popupWindow.setExitTransition(transition);
    }

}
