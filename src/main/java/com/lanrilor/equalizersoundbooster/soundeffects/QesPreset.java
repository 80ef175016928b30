/*
 * Singleton boolean config entry that passes the key show_205_qes1_n_native and true to
 * BooleanConfig.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class QesPreset extends BooleanConfig {
    public static final QesPreset INSTANCE = new QesPreset("show_205_qes1_n_native", true);

    public QesPreset(String str, boolean z) {
        super(str, z);
    }
}
