/*
 * Holds a keyframe's start and end values, its progress range and its interpolator. startValue,
 * interpolator and startProgress are final, while endValue and endProgress can be reassigned after
 * construction.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.animation.Interpolator;

/**
 * One keyframe of an animation: the values at its start and end, the progress at which it starts
 * and ends, and the interpolator between them. A keyframe without an interpolator holds its start
 * value until the next one.
 */
public class Keyframe {
    public final Object startValue;
    public Object endValue;
    public final Interpolator interpolator;
    public final float startProgress;
    public Float endProgress;

    public Keyframe(Object startValue, Object endValue, Interpolator interpolator, float startProgress,
                    Float endProgress) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startProgress = startProgress;
        this.endProgress = endProgress;
    }

    public float getStartProgress() {
        return startProgress;
    }

    /**
     * The last keyframe has no end progress and runs to the end of the animation.
     */
    public float getEndProgress() {
        // For example, a null endProgress returns 1.0f, while a set 0.4f returns 0.4f; unboxing
        // happens only in the non-null case.
        return endProgress == null ? 1.0f : endProgress;
    }

    public boolean isStatic() {
        // Decided by the interpolator alone, not by whether the start and end values differ.
        return interpolator == null;
    }
}
