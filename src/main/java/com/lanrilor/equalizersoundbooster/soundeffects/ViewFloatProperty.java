/*
 * Exposes fields of AnimatedDrawable as animatable float properties through one class. The kind
 * given at construction picks the field that setValue writes and get reads. An animator holding
 * the instance therefore drives that single field.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.util.FloatProperty;

/**
 * A float property of an AnimatedDrawable, for its animators. Kind: 0 scale (both axes),
 * 1 X translation and 2 Y translation as fractions of the bounds, 3 X scale, other values Y scale.
 */
public final class ViewFloatProperty extends FloatProperty<AnimatedDrawable> {
    /**
     * Fixed for the life of the instance; any value below 0 or above 3 falls to the Y-scale case,
     * so kind 7 behaves like kind 4.
     */
    public final int kind;

    public ViewFloatProperty(String name, int kind) {
        super(name);
        this.kind = kind;
    }

    @Override
    public void setValue(AnimatedDrawable drawable, float value) {
        switch (this.kind) {
            case 0:
                // Only the uniform scale goes through a setter; the other kinds assign the
                // drawable's fields directly.
                drawable.setScale(value);
                return;
            case 1:
                drawable.translateXPercentage = value;
                return;
            case 2:
                drawable.translateYPercentage = value;
                return;
            case 3:
                drawable.scaleX = value;
                return;
            default:
                drawable.scaleY = value;
        }
    }

    @Override
    public Float get(AnimatedDrawable drawable) {
        switch (this.kind) {
            case 0:
                return drawable.scale;
            case 1:
                return drawable.translateXPercentage;
            case 2:
                return drawable.translateYPercentage;
            case 3:
                return drawable.scaleX;
            default:
                return drawable.scaleY;
        }
    }
}
