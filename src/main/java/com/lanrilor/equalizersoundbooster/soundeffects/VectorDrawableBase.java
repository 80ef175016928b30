/*
 * vectorDrawable is a public mutable field, null until assigned, so subclasses must not draw
 * before it is filled.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

/**
 * A drawable that shows a platform VectorDrawable (vectorDrawable); VectorConstantState fills it
 * in when it makes a new drawable.
 */
public abstract class VectorDrawableBase extends Drawable {
    public VectorDrawable vectorDrawable;
}
