package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class PhaseSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Case numbers start at 1, leaving 0 for ordinals with no mapping.
        int[] mapping = new int[Phase.values().length];
        try {
            mapping[Phase.Initial.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Phase.Final.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Phase.Main.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only once the whole table has been filled.
        $EnumSwitchMapping$0 = mapping;
    }
}
