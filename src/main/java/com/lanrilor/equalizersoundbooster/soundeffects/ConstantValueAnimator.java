/*
 * Lottie keyframe animation with no keyframes of its own that yields one fixed value, passed
 * through the value callback together with the current progress. setProgress only stores progress,
 * and getKeyframeValue ignores its keyframe.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.value.LottieValueCallback;

public final class ConstantValueAnimator extends ValueCallbackKeyframeAnimation {
    public final Object value;

    public ConstantValueAnimator(LottieValueCallback host, Object value) {
        super(host, value);
        setValueCallback(host);
        this.value = value;
    }

    @Override
    public final void notifyListeners() {
        // Listeners are notified only while a value callback is attached.
        if (valueCallback != null) {
            super.notifyListeners();
        }
    }

    public final float getEndProgress() {
        return 1.0F;
    }

    @Override
    public final Object getValue() {
        LottieValueCallback host = this.valueCallback;
        float f2 = this.progress;
        // The fixed value is passed as both start and end value, and the same progress is passed
        // three times.
        return host.getValueInternal(0.0F, 0.0F, this.value, this.value, f2, f2, f2);
    }

    public final Object getKeyframeValue(Keyframe keyframe, float keyframeProgress) {
        return getValue();
    }

    @Override
    public final void setProgress(float progress) {
        this.progress = progress;
    }
}
