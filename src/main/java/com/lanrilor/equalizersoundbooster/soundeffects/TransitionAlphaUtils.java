/*
 * Reads and writes a view's transition alpha by forwarding to the View methods of the same name.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;

public abstract class TransitionAlphaUtils {
    public static float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    public static void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }
}
