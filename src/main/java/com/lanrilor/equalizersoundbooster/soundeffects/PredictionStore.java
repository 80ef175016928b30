package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * One class whose int kind picks its role. Kind 14: the helper that MultiKeyframeInterpolator's
 * type 3 is built with; no file reads it.
 */
public final class PredictionStore {
    public final int kind;

    public PredictionStore(int kind) {
        this.kind = kind;
    }
}
