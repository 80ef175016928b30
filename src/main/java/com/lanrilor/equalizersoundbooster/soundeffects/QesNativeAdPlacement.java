/*
 * Defines one shared boolean setting, keyed "show_205_qes1_n_native" and defaulting to true,
 * through BooleanConfig.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class QesNativeAdPlacement extends BooleanConfig {
    public static final QesNativeAdPlacement instance = new QesNativeAdPlacement("show_205_qes1_n_native", true);

    public QesNativeAdPlacement(String name, boolean defaultValue) {
        super(name, defaultValue);
    }
}
