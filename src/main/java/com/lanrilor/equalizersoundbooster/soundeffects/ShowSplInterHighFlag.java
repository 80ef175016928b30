/*
 * Boolean config entry for key "show_102_spl_a_inter_high" with default true, exposed as one
 * shared INSTANCE.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class ShowSplInterHighFlag extends BooleanConfig {
    public static final ShowSplInterHighFlag INSTANCE = new ShowSplInterHighFlag("show_102_spl_a_inter_high", true);

    public ShowSplInterHighFlag(String key, boolean defValue) {
        super(key, defValue);
    }
}
