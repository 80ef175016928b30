/*
 * Lists four placement values and exposes them, in declaration order, as a Kotlin EnumEntries
 * list.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum AdPlacement2 {
    NONCE,
    BOTTOM,
    TOP,
    BOTH;

    /**
     * Built once when the class loads, so every getEntries call returns the same list.
     */
    private static final EnumEntries ENTRIES;

    static {
        AdPlacement2[] values = values();
        ENTRIES = EnumEntriesKt.enumEntries(values);
    }

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
