/*
 * Adds no behavior: passes the float values, Property and extra objects straight to AnimatorSpec.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.util.Property;

public final class FloatPropertyValues extends AnimatorSpec {
    public FloatPropertyValues(float[] fArr, Property property, Object[] objArr) {
        super(fArr, property, objArr);
    }
}
