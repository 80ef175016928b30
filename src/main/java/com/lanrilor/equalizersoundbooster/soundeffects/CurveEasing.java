package com.lanrilor.equalizersoundbooster.soundeffects;

public final class CurveEasing implements FloatMapper {
    public final ScopeHolder holder;
    public final AnimatableState interpolator;

    public CurveEasing(AnimatableState animatableState, ScopeHolder scopeHolder) {
        this.interpolator = animatableState;
        this.holder = scopeHolder;
    }

    @Override
    public final float transform(float f) {
        AnimatableState animatableState = this.interpolator;
        long elapsed = animatableState.toElapsed(animatableState.toProgress(f));
        AnimatableState animatableState2 = this.holder.animatable;
        // Mode is forced to 2 before it is read below, so both branches use 2.
        animatableState2.mode = 2;
        Curve curve = animatableState2.curve;
        boolean z = false;
        // Use the stored curve only when it exists and its sampler is running or finished.
        // Otherwise compute from baseValue.
        if (curve != null && (animatableState2.sampler.isRunning() || animatableState2.sampler.isFinished())) {
            z = true;
        }
        return animatableState.fromElapsed(animatableState.applyEasing(z ? curve.evaluate(elapsed, animatableState2.mode, animatableState2.duration) : AnimatableState.computeValue(animatableState2, animatableState2.baseValue, elapsed, 2)));
    }
}
