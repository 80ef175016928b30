/*
 * Builds an ObjectAnimator that feeds a Path's points into a property; with a null converter the
 * property must accept PointF values.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.util.Property;

public abstract class PathAnimators {
    public static <T, V> ObjectAnimator createPathAnimator(T target, Property<T, V> property, Path path) {
        return ObjectAnimator.ofObject(target, property, null, path);
    }
}
