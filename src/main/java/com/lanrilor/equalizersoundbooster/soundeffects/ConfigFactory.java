/*
 * Supplies null as the default value of a composition local: each instance is a Function0 whose
 * invoke reads no state and returns null, so the three shared instances behave alike.
 * newPathMeasure is a separate static factory that wraps a fresh PathMeasure.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.jvm.functions.Function0;

/**
 * Default-value factories of the composition locals (ConfigStore): a local that no caller has
 * provided reads null, as a local made with compositionLocalOf { null } does.
 */
public final class ConfigFactory implements Function0 {
    public static final ConfigFactory DEFAULT = new ConfigFactory();
    public static final ConfigFactory FACTORY = new ConfigFactory();
    public static final ConfigFactory STORE_FACTORY = new ConfigFactory();

    /**
     * A fresh path measure, used to cut trimmed segments out of a vector path.
     */
    public static PathMeasureHolder newPathMeasure() {
        return new PathMeasureHolder(new android.graphics.PathMeasure());
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
