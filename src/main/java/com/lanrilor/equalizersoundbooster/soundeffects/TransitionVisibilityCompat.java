/*
 * A static wrapper over View.setTransitionVisibility, which is public from API 29; the private
 * constructor prevents instances.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;

/**
 * Sets a view's visibility for a running transition without touching its own visibility.
 */
public final class TransitionVisibilityCompat {
    private TransitionVisibilityCompat() {
    }

    public static void setTransitionVisibility(int visibility, View view) {
        view.setTransitionVisibility(visibility);
    }
}
