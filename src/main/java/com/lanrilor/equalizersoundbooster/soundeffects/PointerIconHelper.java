/*
 * Wraps View.setPointerIcon so callers can set the pointer icon shown over a view.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.PointerIcon;
import android.view.View;

public abstract class PointerIconHelper {
    public static void setPointerIcon(View v, PointerIcon pointerIcon) {
        v.setPointerIcon(pointerIcon);
    }
}
