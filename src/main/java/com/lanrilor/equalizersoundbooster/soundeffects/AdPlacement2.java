package com.lanrilor.equalizersoundbooster.soundeffects;

import org.jetbrains.annotations.NotNull;

public enum AdPlacement2 {
    NONCE,
    BOTTOM,
    TOP,
    BOTH;

    /**
     * Built once from values() during class initialisation. getEntries() returns this same list on
     * every call.
     */
    private static final EnumEntryList ENTRIES;

    static {
        AdPlacement2[] values = values();
        ENTRIES = ListUtil.enumEntries(values);
    }

    @NotNull
    public static EnumEntryList getEntries() {
        return ENTRIES;
    }
}
