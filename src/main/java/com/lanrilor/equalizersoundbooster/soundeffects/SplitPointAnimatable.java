/*
 * Animates a point whose x and y come from two separate float animatables that share one progress.
 * setProgress drives both, caches their values in currentPoint and notifies listeners. getValue
 * then builds the result, and an optional value callback per axis can override the cached
 * coordinate. The base class gets an empty keyframe list, so keyframes come only from the two axis
 * animatables.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.PointF;

import com.airbnb.lottie.value.LottieValueCallback;

import java.util.Collections;

public final class SplitPointAnimatable extends BaseKeyframeAnimation {
    public final PointF currentPoint;
    public final PointF resultPoint;
    public LottieValueCallback xEvaluator;
    public final AnimatableValue xAnimatable;
    public LottieValueCallback yEvaluator;
    public final AnimatableValue yAnimatable;

    public SplitPointAnimatable(AnimatableValue xAnimatable, AnimatableValue yAnimatable) {
        super(Collections.emptyList());
        this.currentPoint = new PointF();
        this.resultPoint = new PointF();
        this.xAnimatable = xAnimatable;
        this.yAnimatable = yAnimatable;
        // Runs the progress update once so currentPoint holds real values before the first
        // getValue.
        setProgress(this.progress);
    }

    @Override
    public final Object getValue() {
        // The keyframe-less form passes 0 for both frame arguments to any axis callback.
        return calculatePoint(0.0f);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        return calculatePoint(f);
    }

    @Override
    public final void setProgress(float f) {
        this.xAnimatable.setProgress(f);
        this.yAnimatable.setProgress(f);
        this.currentPoint.set(((Float) this.xAnimatable.getValue()).floatValue(), ((Float) this.yAnimatable.getValue()).floatValue());
        for (int i = 0; i < this.listeners.size(); i++) {
            ((ContentListener) this.listeners.get(i)).onUpdate();
        }
    }

    /**
     * Returns the same resultPoint object on every call, so a caller that keeps a value across
     * calls must copy it.
     */
    public final PointF calculatePoint(float f) {
        Float xValue = null;
        if (this.xEvaluator != null) {
            Keyframe currentKeyframe = this.xAnimatable.getCurrentKeyframe();
            if (currentKeyframe != null) {
                float progress = this.xAnimatable.getProgress();
                Float endProgress = currentKeyframe.endProgress;
                // A keyframe with no end progress is treated as ending where it starts; the
                // callback also gets the axis animatable's own progress.
                xValue = (Float) this.xEvaluator.getValueInternal(currentKeyframe.startProgress, endProgress == null ? currentKeyframe.startProgress : endProgress.floatValue(), (Float) currentKeyframe.startValue, (Float) currentKeyframe.endValue, f, f, progress);
            }
        }
        Float yValue = null;
        if (this.yEvaluator != null) {
            Keyframe currentKeyframe2 = this.yAnimatable.getCurrentKeyframe();
            if (currentKeyframe2 != null) {
                float progress2 = this.yAnimatable.getProgress();
                Float endProgress2 = currentKeyframe2.endProgress;
                float endFrame = endProgress2 == null ? currentKeyframe2.startProgress : endProgress2.floatValue();
                Float startValue = (Float) currentKeyframe2.startValue;
                Float endValue = (Float) currentKeyframe2.endValue;
                LottieValueCallback collectCommand = this.yEvaluator;
                float startFrame = currentKeyframe2.startProgress;
                yValue = (Float) collectCommand.getValueInternal(startFrame, endFrame, startValue, endValue, f, f, progress2);
            }
        }
        PointF pointF = this.currentPoint;
        PointF pointF2 = this.resultPoint;
        // An axis with no callback, no current keyframe or a null callback result falls back to
        // the cached value. With currentPoint at (3, 5) and only an x callback returning 10, the
        // result is (10, 5).
        if (xValue == null) {
            pointF2.set(pointF.x, 0.0f);
        } else {
            pointF2.set(xValue.floatValue(), 0.0f);
        }
        if (yValue == null) {
            pointF2.set(pointF2.x, pointF.y);
        } else {
            pointF2.set(pointF2.x, yValue.floatValue());
        }
        return pointF2;
    }
}
