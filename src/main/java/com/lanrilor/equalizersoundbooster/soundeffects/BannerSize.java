/*
 * Lists the five banner sizes and adds a Kotlin-style entries list and companion object, so
 * callers can read the sizes in either the Java or Kotlin way.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum BannerSize {
    ADAPTIVE,
    LARGE_BANNER,
    MEDIUM_RECTANGLE,
    FULL_BANNER,
    LEADERBOARD;

    /**
     * Built once from values() when the class loads, and returned unchanged by every getEntries
     * call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final BannerSizeCompanion Companion = new BannerSizeCompanion();

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
