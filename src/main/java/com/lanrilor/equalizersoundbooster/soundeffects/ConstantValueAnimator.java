package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.Collections;

/**
 * An animation with no keyframes whose value stays fixed, though the host may still transform it
 * by progress.
 */
public final class ConstantValueAnimator extends BaseKeyframeAnimation {
    public final Object value;

    public ConstantValueAnimator(CollectCommand host, Object value) {
        super(Collections.EMPTY_LIST);
        setCallback(host);
        this.value = value;
    }

    @Override
    public final void notifyListeners() {
        // Nothing is notified until a callback has been set.
        if (callback != null) {
            super.notifyListeners();
        }
    }

    @Override
    public final float getEndProgress() {
        return 1.0F;
    }

    @Override
    public final Object getValue() {
        CollectCommand host = this.callback;
        float f2 = this.progress;
        // The same value serves as both start and end, with progress passed in all three progress
        // slots.
        return host.computeValue(0.0F, 0.0F, this.value, this.value, f2, f2, f2);
    }

    @Override
    public final Object getKeyframeValue(Keyframe keyframe, float keyframeProgress) {
        return getValue();
    }

    @Override
    public final void setProgress(float progress) {
        // Stores progress without notifying listeners.
        this.progress = progress;
    }
}
