/*
 * Shared state of keyframe animations; subclasses turn progress and keyframes into values.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of a keyframe animation: it holds its keyframes, its progress and the listeners
 * (ContentListener) told when its value changes; subclasses give the value.
 */
public abstract class BaseKeyframeAnimation {
    public final List keyframes;
    public final List listeners = new ArrayList();
    public float progress;

    public BaseKeyframeAnimation(List keyframes) {
        // The given list is kept by reference, so later changes to it reach the animation.
        this.keyframes = keyframes;
    }

    /** Adds a listener told on each value change. */
    public void addListener(ContentListener listener) {
        // There is no duplicate check, so a listener added twice is stored twice.
        listeners.add(listener);
    }

    public abstract Object getValue();

    public abstract Object getValue(Keyframe keyframe, float keyframeProgress);

    public abstract void setProgress(float progress);
}
