/*
 * Wraps a platform Drawable.ConstantState so that every drawable it creates is a
 * VectorDrawableImpl around a VectorDrawable taken from the wrapped state. canApplyTheme and
 * getChangingConfigurations are passed through unchanged.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorConstantState extends Drawable.ConstantState {
    public final Drawable.ConstantState wrappedState;

    @Override
    public final Drawable newDrawable() {
        VectorDrawableBase drawable = new VectorDrawableImpl();
        // The cast requires the wrapped state to produce a VectorDrawable; any other drawable type
        // throws ClassCastException.
        drawable.vectorDrawable = (VectorDrawable) this.wrappedState.newDrawable();
        return drawable;
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        VectorDrawableBase drawable = new VectorDrawableImpl();
        // Same as newDrawable(), except that the resources are handed to the wrapped state before
        // wrapping.
        drawable.vectorDrawable = (VectorDrawable) this.wrappedState.newDrawable(resources);
        return drawable;
    }

    public VectorConstantState(Drawable.ConstantState state) {
        this.wrappedState = state;
    }

    @Override
    public final boolean canApplyTheme() {
        return this.wrappedState.canApplyTheme();
    }

    @Override
    public int getChangingConfigurations() {
        return this.wrappedState.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        VectorDrawableBase drawable = new VectorDrawableImpl();
        // The theme also goes to the wrapped state, so themed attributes resolve there before the
        // result is wrapped.
        drawable.vectorDrawable = (VectorDrawable) this.wrappedState.newDrawable(resources, theme);
        return drawable;
    }
}
