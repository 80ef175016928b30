/*
 * Keyframe interpolator for a one-keyframe animation, which holds the first list element for every
 * progress value.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.List;

public final class SingleKeyframeInterpolator implements KeyframeInterpolator {
    public final Keyframe keyframe;
    public float lastFraction;

    public SingleKeyframeInterpolator(List list) {
        // A negative start value, so that the first updateProgress call with non-negative progress
        // returns false.
        this.lastFraction = -1.0f;
        // An empty list makes get(0) throw.
        this.keyframe = (Keyframe) list.get(0);
    }

    @Override
    public final boolean updateProgress(float progress) {
        if (this.lastFraction == progress) {
            return true;
        }
        this.lastFraction = progress;
        return false;
    }

    @Override
    public final Keyframe getCurrentKeyframe() {
        return this.keyframe;
    }

    @Override
    public final boolean isDone(float progress) {
        // Progress is ignored; only the keyframe's static flag decides the result.
        return !this.keyframe.isStatic();
    }

    @Override
    public final float getStartProgress() {
        return this.keyframe.getStartProgress();
    }

    @Override
    public final float getEndProgress() {
        return this.keyframe.getEndProgress();
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }
}
