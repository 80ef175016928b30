/*
 * Progress goes in through setProgress and reads back through getProgress; getValue returns
 * Object, so each reader casts it to the type it expects.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A keyframe animation of one value: it is moved by progress and gives its value and the keyframe
 * it is in (SplitPointAnimatable reads its x and y from two of these).
 */
public interface AnimatableValue {
    void setProgress(float progress);

    Object getValue();

    Keyframe getCurrentKeyframe();

    float getProgress();
}
