/*
 * Holds a transition's type, duration and optional interpolator, together with a mutable raw
 * progress value. getInterpolatedProgress passes the progress through the interpolator, or returns
 * it unchanged when none is set.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public abstract class TransitionState {
    public final long duration;
    public final Interpolator interpolator;
    public float progress;
    public final int type;

    public TransitionState(int i, Interpolator interpolator, long j) {
        this.type = i;
        this.interpolator = interpolator;
        this.duration = j;
    }

    public long getDuration() {
        return this.duration;
    }

    public float getInterpolatedProgress() {
        // Interpolator extends TimeInterpolator, so the stored interpolator supplies
        // getInterpolation.
        TimeInterpolator interpolator = this.interpolator;
        float f = this.progress;
        return interpolator != null ? interpolator.getInterpolation(f) : f;
    }

    public int getType() {
        return this.type;
    }

    public void setProgress(float f) {
        // Stored exactly as given, with no range check.
        this.progress = f;
    }

}
