package com.lanrilor.equalizersoundbooster.soundeffects;

public interface EffectProcessor {
    void process(LayoutFactory session, int policy, int[] in, LayoutDirection out, int[] status);

    /**
     * Implementations that don't override this report no gain.
     */
    default float getGain() {
        return 0;
    }
}
