/*
 * Stateless singleton, reached through INSTANCE, that forwards a view and a visibility value to
 * VolumeHelper.applyGone or applyVisible, passing the value first and the view second.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;

import org.jetbrains.annotations.NotNull;

/**
 * Utility class for effect views.
 *
 */
public final class EffectViewHelper {
    public static final EffectViewHelper INSTANCE = new EffectViewHelper();

    public final void setViewVisibilityGone(@NotNull View view, int newVisibility) {
        VolumeHelper.applyGone(newVisibility, view);
    }

    public final void setViewVisibilityVisible(@NotNull View view, int newVisibility) {
        VolumeHelper.applyVisible(newVisibility, view);
    }
}
