/*
 * Animator update listener that routes each frame by mode: mode 0 drives a drawer layout's scrim
 * close listener, and any other mode sets a clippable rounded layout's corner radius from the
 * animated value.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.motion.MaterialMainContainerBackHelper;
import com.google.android.material.navigation.DrawerLayoutUtils;

public final class ContainerAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final ViewGroup container;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (mode) {
            case 0:
                // The delegate listener is fetched from the drawer again on every frame.
                DrawerLayoutUtils.getScrimCloseAnimatorUpdateListener((DrawerLayout) container).onAnimationUpdate(valueAnimator);
                return;
            default:
                ((ClippableRoundedCornerLayout) container).updateCornerRadius((Float) valueAnimator.getAnimatedValue());
                return;
        }
    }

    /**
     * The container's type must match the mode, and non-zero modes need Float animated values, or
     * the casts throw ClassCastException.
     */
    public ContainerAnimatorUpdateListener(ViewGroup viewGroup, int i) {
        this.mode = i;
        this.container = viewGroup;
    }
}
