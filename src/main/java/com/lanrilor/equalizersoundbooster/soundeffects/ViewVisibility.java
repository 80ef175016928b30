/*
 * Two visibility values, GONE and INVISIBLE, with a Kotlin entries list built once when the class
 * loads.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum ViewVisibility {
    GONE,
    INVISIBLE;

    /**
     * Built from values() a single time, so getEntries returns the same list object on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
