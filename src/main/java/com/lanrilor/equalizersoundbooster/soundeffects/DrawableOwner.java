package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.drawable.Drawable;

/**
 * The drawable that shows an animation's layers (see ContentRegistry).
 */
public abstract class DrawableOwner extends Drawable {
}
