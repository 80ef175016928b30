/*
 * Tracks which keyframe of an ordered list covers the current animation progress, and also starts
 * or stops AdSessionWalker. The list constructor picks the keyframe for progress 0. isDone then
 * keeps the current keyframe while progress stays inside its range, and calls findKeyframe to
 * search when progress leaves it. updateProgress reports whether the keyframe and the fraction are
 * unchanged since the last call. The four lazily created typed instances use the other
 * constructor, which stores a type and an object in keyframes but no current keyframe.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.Handler;

import java.util.List;

public final class MultiKeyframeInterpolator implements KeyframeInterpolator, ActiveListener, ActiveCallback {
    /**
     * Each static instance is created on the first call to its matching getInstance method and
     * reused after that.
     */
    public static MultiKeyframeInterpolator instance1;
    public static MultiKeyframeInterpolator instance2;
    public static MultiKeyframeInterpolator instance3;
    public static MultiKeyframeInterpolator instance4;
    public final int type;
    public Object currentKeyframe;
    public float lastFraction;
    public final Object keyframes;
    public Object previousKeyframe;

    /**
     * owner is not stored; the static instances pass types 1 to 4, and lastFraction starts at 0
     * here rather than -1.
     */
    public MultiKeyframeInterpolator(int type, Object owner, Object keyframes) {
        this.type = type;
        this.lastFraction = 0.0f;
        this.keyframes = keyframes;
    }

    public MultiKeyframeInterpolator(List list) {
        this.type = 0;
        this.previousKeyframe = null;
        // A negative start value means that a first updateProgress call with any non-negative
        // progress reports a change.
        this.lastFraction = -1.0f;
        this.keyframes = list;
        // currentKeyframe is still null here, so findKeyframe skips no keyframe while searching.
        this.currentKeyframe = this.findKeyframe(0.0f);
    }

    public static MultiKeyframeInterpolator getInstance4() {
        if (instance4 == null) {
            instance4 = new MultiKeyframeInterpolator(4, new MediaPlayerHelper(14), new ConfigHolder3());
        }
        return instance4;
    }

    public static MultiKeyframeInterpolator getInstance1() {
        if (instance1 == null) {
            instance1 = new MultiKeyframeInterpolator(1, new PreloadBarcodeHelper(14), new RoboTestInfo());
        }
        return instance1;
    }

    public static MultiKeyframeInterpolator getInstance2() {
        if (instance2 == null) {
            instance2 = new MultiKeyframeInterpolator(2, new PreloadSource(15), new JobKey(14));
        }
        return instance2;
    }

    public static MultiKeyframeInterpolator getInstance3() {
        if (instance3 == null) {
            instance3 = new MultiKeyframeInterpolator(3, new PredictionStore(14), new DefaultValue());
        }
        return instance3;
    }

    @Override
    public final boolean updateProgress(float progress) {
        // Example: calling with 0.3 twice on the same keyframe returns false the first time, then
        // true.
        if (((Keyframe) this.previousKeyframe) == ((Keyframe) this.currentKeyframe) && this.lastFraction == progress) {
            return true;
        }
        this.previousKeyframe = (Keyframe) this.currentKeyframe;
        this.lastFraction = progress;
        return false;
    }

    @Override
    public final Keyframe getCurrentKeyframe() {
        return (Keyframe) this.currentKeyframe;
    }

    @Override
    public final boolean isDone(float progress) {
        // Progress inside the current keyframe's range, with the start included and the end
        // excluded, keeps that keyframe, and the result is true only for a non-static keyframe;
        // outside the range the keyframe is replaced and true is returned.
        if ((progress < ((Keyframe) this.currentKeyframe).getStartProgress() ? 0 : progress < ((Keyframe) this.currentKeyframe).getEndProgress() ? 1 : 0) != 0) {
            return !((Keyframe) this.currentKeyframe).isStatic();
        }
        this.currentKeyframe = this.findKeyframe(progress);
        return true;
    }

    @Override
    public final float getStartProgress() {
        // Relies on a non-empty list ordered by progress, so index 0 holds the earliest start.
        return ((Keyframe) ((List) this.keyframes).get(0)).getStartProgress();
    }

    @Override
    public final float getEndProgress() {
        return ((Keyframe) StringFormatter.getFromEnd(1, (List) this.keyframes)).getEndProgress();
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    public Keyframe findKeyframe(float progress) {
        List list = (List) this.keyframes;
        // The keyframe taken from the list's end is checked first, since any progress at or after
        // its start needs no end test.
        Keyframe keyframe = (Keyframe) StringFormatter.getFromEnd(1, list);
        if (progress >= keyframe.getStartProgress()) {
            return keyframe;
        }
        // Scans the middle keyframes from back to front, skipping the current one; with only two
        // keyframes the loop never runs.
        for (int i = list.size() - 2; i >= 1; --i) {
            keyframe = (Keyframe) list.get(i);
            if ((Keyframe) this.currentKeyframe == keyframe) continue;
            if (progress < keyframe.getStartProgress()) continue;
            if (progress < keyframe.getEndProgress()) {
                return keyframe;
            }
        }
        // Example: for keyframes [0,0.25), [0.25,0.5) and [0.5,1], progress 0.3 matches index 1,
        // while progress 0.1 matches nothing in the loop and falls back to index 0.
        return (Keyframe) list.get(0);
    }

    public final void setActive(boolean active) {
        // Every type starts or stops the ad-session walker; type 3 takes a branch of its own.
        switch (this.type) {
            default: {
                if (active) {
                    AdSessionWalker.INSTANCE.getClass();
                    AdSessionWalker.start();
                    return;
                }
                AdSessionWalker.INSTANCE.getClass();
                Handler handler = AdSessionWalker.handler;
                // Stopping when no handler is set does nothing, so repeated stops are allowed.
                if (handler != null) {
                    handler.removeCallbacks(AdSessionWalker.walkRunnable);
                    AdSessionWalker.handler = null;
                }
                return;
            }
            case 3:
        }
        if (active) {
            AdSessionWalker.INSTANCE.getClass();
            AdSessionWalker.start();
            return;
        }
        AdSessionWalker.INSTANCE.getClass();
        Handler handler = AdSessionWalker.handler;
        if (handler != null) {
            handler.removeCallbacks(AdSessionWalker.walkRunnable);
            AdSessionWalker.handler = null;
        }
    }
}
