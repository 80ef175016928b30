package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Matrix;

import com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation;

import java.util.List;

/**
 * A group of path contents drawn under one transform. A merge of paths takes the group apart and
 * moves each child path by the group's matrix (see PathCombiner).
 */
public abstract class ShapeGroup implements PathProvider {
    /** The group's animated transform; null when the group has none. */
    public TransformKeyframeAnimation transform;
    /** The group's own matrix, used when it has no animated transform. */
    public final Matrix matrix = new Matrix();

    /** The path contents inside the group. */
    public abstract List getChildren();
}
