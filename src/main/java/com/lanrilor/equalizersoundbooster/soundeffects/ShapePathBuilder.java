/*
 * Interpolates between a keyframe's two Lottie shapes at the current progress, runs the modifiers
 * over the result and writes it into one reused Path. setProgress stores the progress and notifies
 * the listeners. getValue then finds the keyframe, eases its local progress and calls the
 * two-argument getValue. Because shapeData and path are reused, a caller that keeps a returned
 * path must copy it before the next call.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Path;

import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.utils.MiscUtils;

import java.util.List;

/**
 * The animated outline of a shape: its keyframes hold Lottie ShapeData, and build gives the path
 * at the current progress after the shape modifiers (shapes, PathShape) have changed it, the last
 * one first. The same path object is returned every time.
 */
public final class ShapePathBuilder extends BaseKeyframeAnimation {
    public List shapes;
    private final ShapeData shapeData = new ShapeData();
    private final Path path = new Path();

    /** Finds the keyframe that holds the progress; null when there are no keyframes. */
    private final KeyframeInterpolator keyframeFinder;

    public ShapePathBuilder(List keyframes) {
        super(keyframes);
        // A single keyframe gets the simpler single-keyframe finder; an empty list gets none, so
        // getValue returns null.
        keyframeFinder = keyframes.isEmpty() ? null
                : keyframes.size() == 1 ? new SingleKeyframeInterpolator(keyframes) : new MultiKeyframeInterpolator(keyframes);
    }

    /** The path at the current progress, or null when there are no keyframes. */
    public Path build() {
        return (Path) getValue();
    }

    @Override
    public Object getValue() {
        if (keyframeFinder == null) {
            return null;
        }
        // The keyframe whose range holds the progress; before the first or after the last one,
        // that keyframe is used.
        keyframeFinder.isDone(progress);
        Keyframe keyframe = keyframeFinder.getCurrentKeyframe();
        float keyframeProgress = 0.0f;
        // A static keyframe keeps local progress 0, so only its start shape is used.
        if (!keyframe.isStatic()) {
            float length = keyframe.getEndProgress() - keyframe.getStartProgress();
            // For example, a keyframe running from 0.2 to 0.6 at progress 0.5 gives 0.75 before
            // easing, and a zero-length keyframe counts as finished.
            float linear = length <= 0.0f ? 1.0f : (progress - keyframe.getStartProgress()) / length;
            keyframeProgress = keyframe.interpolator.getInterpolation(Math.max(0.0f, Math.min(1.0f, linear)));
        }
        return getValue(keyframe, keyframeProgress);
    }

    @Override
    public Object getValue(Keyframe keyframe, float keyframeProgress) {
        ShapeData startShape = (ShapeData) keyframe.startValue;
        ShapeData endShape = (ShapeData) keyframe.endValue;
        // A keyframe with no end shape holds its start shape.
        shapeData.interpolateBetween(startShape, endShape == null ? startShape : endShape, keyframeProgress);
        ShapeData modified = shapeData;
        if (shapes != null) {
            // Walking backwards applies the last modifier first and passes each result on to the
            // modifier before it.
            for (int i = shapes.size() - 1; i >= 0; i--) {
                modified = ((PathShape) shapes.get(i)).modifyShape(modified);
            }
        }
        MiscUtils.getPathFromData(modified, path);
        return path;
    }

    @Override
    public void setProgress(float progress) {
        // An unchanged progress skips the listener calls.
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;
        for (int i = 0; i < listeners.size(); i++) {
            ((ContentListener) listeners.get(i)).onUpdate();
        }
    }
}
