/*
 * Defines one shared boolean setting, keyed "show_102_spl_o_inter" and defaulting to true, whose
 * lookup is handled by BooleanConfig.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class FlagInterFallback extends BooleanConfig {
    public static final FlagInterFallback instance = new FlagInterFallback("show_102_spl_o_inter", true);

    public FlagInterFallback(String name, boolean defaultValue) {
        super(name, defaultValue);
    }
}
