/*
 * Applies the same scheme to AnimatedDrawable's integer fields. The kind chosen at construction
 * selects the one field that both setValue and get use, so an int animation can run on it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.util.IntProperty;

/**
 * An int property of an AnimatedDrawable, for its animators. Kind: 0 alpha, 1 rotation about X,
 * 2 rotation, 3 rotation about Y, 4 X translation, other values Y translation (pixels).
 */
public final class ViewIntProperty extends IntProperty<AnimatedDrawable> {
    /**
     * Never changes after construction; any kind outside 0..4, for example -1, lands on Y
     * translation.
     */
    public final int kind;

    public ViewIntProperty(String name, int kind) {
        super(name);
        this.kind = kind;
    }

    @Override
    public void setValue(AnimatedDrawable drawable, int value) {
        switch (this.kind) {
            case 0:
                // Alpha goes through the drawable's accessors in both directions; the other kinds
                // read and write its fields directly.
                drawable.setAlpha(value);
                return;
            case 1:
                drawable.rotationX = value;
                return;
            case 2:
                drawable.rotation = value;
                return;
            case 3:
                drawable.rotationY = value;
                return;
            case 4:
                drawable.translateX = value;
                return;
            default:
                drawable.translateY = value;
        }
    }

    @Override
    public Integer get(AnimatedDrawable drawable) {
        switch (this.kind) {
            case 0:
                return drawable.getAlpha();
            case 1:
                return drawable.rotationX;
            case 2:
                return drawable.rotation;
            case 3:
                return drawable.rotationY;
            case 4:
                // Each branch returns an Integer boxed from the int, which matches IntProperty's
                // Integer value type.
                return drawable.translateX;
            default:
                return drawable.translateY;
        }
    }
}
