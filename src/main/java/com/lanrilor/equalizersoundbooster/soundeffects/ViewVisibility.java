package com.lanrilor.equalizersoundbooster.soundeffects;

import org.jetbrains.annotations.NotNull;

public enum ViewVisibility {
    GONE,
    INVISIBLE;

    /**
     * Entry list built once from values(), in declaration order.
     */
    private static final EnumEntryList $ENTRIES = StateHelper.enumEntries(values());

    @NotNull
    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
