package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;

public abstract class ViewHelper {
    /**
     * ViewUtils takes the state first and the view second.
     */
    public static void applyViewState(View view, int i) {
        ViewUtils.applyState(i, view);
    }
}
