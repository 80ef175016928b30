/*
 * Holds what every layer needs: its owning drawable, its parsed model, the content animations
 * registered for it, and a matrix reused when bounds are computed. Subclasses extend computeBounds
 * and implement drawContent.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of an animation's layers: each is built for the drawable that shows it and the layer model
 * it was parsed from. computeBounds gives its bounds under a matrix, drawContent draws it.
 */
public abstract class ContentRegistry {
    public final DrawableOwner drawable;
    public final LayerModel layerModel;
    /**
     * Reused by every computeBounds call, which overwrites it with the parent's matrix, so it
     * holds only the latest call's value.
     */
    public final Matrix boundsMatrix = new Matrix();
    /** The layer's in/out animation; the layer is shown while its progress is 1 (see DrawableUpdater). */
    public com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation progressSource;
    /** Whether the layer is shown; flipping it redraws the drawable. */
    public boolean complete;
    /** The keyframe animations of the layer's contents (see register). */
    public final List animations = new ArrayList();

    public ContentRegistry(DrawableOwner drawable, LayerModel layerModel) {
        this.drawable = drawable;
        this.layerModel = layerModel;
    }

    /** Adds a content's keyframe animation to the layer's animations. */
    public void register(BaseKeyframeAnimation animation) {
        // Animations are kept in call order; adding the same one twice stores it twice.
        animations.add(animation);
    }

    /** Starts from empty bounds and the parent's matrix; subclasses add their content's bounds. */
    public void computeBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // Resetting to an empty rect first keeps the bounds of an earlier call out of this one.
        outBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
        boundsMatrix.set(parentMatrix);
    }

    public abstract void drawContent(Canvas canvas, Matrix parentMatrix, int parentAlpha);
}
