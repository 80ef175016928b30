/*
 * Abstract base that keeps a Property, a float array and an argument array, each set once by the
 * constructor.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.util.Property;

public abstract class AnimatorSpec {
    public final Object[] args;
    public final Property property;
    public final float[] values;

    public AnimatorSpec(float[] fArr, Property property, Object[] objArr) {
        this.values = fArr;
        this.property = property;
        this.args = objArr;
    }
}
