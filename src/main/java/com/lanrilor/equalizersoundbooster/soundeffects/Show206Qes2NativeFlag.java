/*
 * Declares one shared BooleanConfig entry, keyed "show_206_qes2_n_native", and passes true as its
 * boolean value.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class Show206Qes2NativeFlag extends BooleanConfig {
    public static final Show206Qes2NativeFlag FLAG = new Show206Qes2NativeFlag("show_206_qes2_n_native", true);

    public Show206Qes2NativeFlag(String str, boolean z) {
        super(str, z);
    }
}
