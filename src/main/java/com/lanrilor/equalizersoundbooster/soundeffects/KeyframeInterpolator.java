/*
 * Tracks a current progress and exposes the active keyframe and its progress bounds;
 * implementations decide how a progress value maps to a keyframe.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Finds the keyframe of an animation for a progress value.
 */
public interface KeyframeInterpolator {
    boolean isEmpty();

    boolean isDone(float progress);

    Keyframe getCurrentKeyframe();

    float getStartProgress();

    float getEndProgress();

    /**
     * True when progress is the same as last time, so there is nothing new to compute.
     */
    boolean updateProgress(float progress);
}
