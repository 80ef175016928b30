/*
 * Builds a message comparing a fixed condition time against the current load time, which is read
 * from NativeAdHelper only when invoke runs, giving text like "conditionTimeLoadAd(X ms) < Y ms".
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.jvm.functions.Function0;

public final class ConditionMessageSupplier implements Function0 {

    public final long conditionTimeMs;
    public final NativeAdHelper config;

    public ConditionMessageSupplier(long conditionTimeMs, NativeAdHelper config) {
        this.conditionTimeMs = conditionTimeMs;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        long loadTimeMs = this.config.getLoadTimeMs();
        return "conditionTimeLoadAd(" + conditionTimeMs + " ms) < " + loadTimeMs + " ms";
    }
}
