package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class FlowConcurrencyConfig {
    /**
     * Always 0, whatever the system property holds.
     */
    public static final int DEFAULT_CONCURRENCY;

    static {
        DEFAULT_CONCURRENCY = 0;
        // The property is read, but its value is not kept.
        kotlinx.coroutines.internal.SystemPropsKt.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
    }
}
