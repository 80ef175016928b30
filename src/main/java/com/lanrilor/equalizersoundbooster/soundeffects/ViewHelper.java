package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;

public abstract class ViewHelper {
    /**
     * TransitionVisibilityCompat takes the visibility first and the view second.
     */
    public static void applyViewState(View view, int i) {
        TransitionVisibilityCompat.setTransitionVisibility(i, view);
    }
}
